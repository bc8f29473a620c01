package app.ui.boxphotoedit.candidate

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding as PhotoCandidateItemViewBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Puts a downloaded bitmap on the row; on error the row keeps the image it was cleared to.
 */
class CandidateImageListener(private val binding: PhotoCandidateItemViewBinding) : BaseViewModel.Listener {
    override fun onLoaded(bitmap: Bitmap) {
        binding.imageView.setImageBitmap(bitmap)
    }

    override fun onError() {
    }
}
