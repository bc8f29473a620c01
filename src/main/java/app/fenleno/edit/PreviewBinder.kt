package app.fenleno.edit

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class PreviewBinder(val binding: PhotoCandidateItemBinding) : BaseViewModel.Listener {

    override fun onLoaded(bitmap: Bitmap) {
        binding.thumbnail.setImageBitmap(bitmap)
    }

    /**
     * On a load failure the thumbnail is left unchanged.
     */
    override fun onError() {}
}
