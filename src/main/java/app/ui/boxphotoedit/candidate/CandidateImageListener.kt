package app.ui.boxphotoedit.candidate

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding as PhotoCandidateItemViewBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Puts a downloaded bitmap on the row; on error the row keeps the image it was cleared to.
 * A row rebound to another candidate meanwhile is left as it is.
 */
class CandidateImageListener(private val binding: PhotoCandidateItemViewBinding) : BaseViewModel.Listener {
    // The candidate the row was tagged with when the download started.
    private val uuid = binding.imageView.tag

    override fun onLoaded(bitmap: Bitmap) {
        if (binding.imageView.tag != uuid) return
        binding.imageView.setImageBitmap(bitmap)
    }

    override fun onError() {
    }
}
