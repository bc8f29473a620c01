package app.calendaredit

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Puts a loaded preview bitmap into the candidate thumbnail; on error the thumbnail stays as it
 * is.
 * A row rebound to another candidate meanwhile is left as it is.
 */
class PreviewImageCallback(private val binding: PhotoCandidateItemBinding) : BaseViewModel.Listener {
    // The candidate the row was tagged with when the download started.
    private val uuid = binding.thumbnail.tag

    override fun onLoaded(bitmap: Bitmap) {
        if (binding.thumbnail.tag != uuid) return
        binding.thumbnail.setImageBitmap(bitmap)
    }

    override fun onError() {
        // nop
    }
}
