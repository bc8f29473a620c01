package app.calendaredit

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Puts a loaded preview bitmap into the candidate thumbnail; on error the thumbnail stays as it
 * is.
 */
class PreviewImageCallback(private val binding: PhotoCandidateItemBinding) : BaseViewModel.Listener {
    override fun onLoaded(bitmap: Bitmap) {
        binding.thumbnail.setImageBitmap(bitmap)
    }

    override fun onError() {
        // nop
    }
}
