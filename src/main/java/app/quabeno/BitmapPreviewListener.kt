package app.quabeno

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * ビットマッププレビュー後の処理．
 */
class BitmapPreviewListener(
    val binding: PhotoCandidateItemBinding,
) : BaseViewModel.Listener {

    override fun onLoaded(bitmap: Bitmap) {
        binding.thumbnail.setImageBitmap(bitmap)
    }

    /**
     * Load failures are ignored, and the thumbnail keeps whatever it already shows.
     */
    override fun onError() {
    }
}
