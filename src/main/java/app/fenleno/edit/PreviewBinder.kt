package app.fenleno.edit

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/** Puts a downloaded bitmap on a candidate row; a row rebound to another candidate meanwhile is left as it is. */
class PreviewBinder(val binding: PhotoCandidateItemBinding) : BaseViewModel.Listener {
    // The candidate the row was tagged with when the download started.
    private val uuid = binding.thumbnail.tag

    override fun onLoaded(bitmap: Bitmap) {
        if (binding.thumbnail.tag != uuid) return
        binding.thumbnail.setImageBitmap(bitmap)
    }

    /**
     * On a load failure the thumbnail is left unchanged.
     */
    override fun onError() {}
}
