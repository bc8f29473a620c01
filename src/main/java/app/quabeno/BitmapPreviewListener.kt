package app.quabeno

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * ビットマッププレビュー後の処理．
 * A row rebound to another candidate meanwhile is left as it is.
 */
class BitmapPreviewListener(
    val binding: PhotoCandidateItemBinding,
) : BaseViewModel.Listener {
    // The candidate the row was tagged with when the download started.
    private val uuid = binding.thumbnail.tag

    override fun onLoaded(bitmap: Bitmap) {
        if (binding.thumbnail.tag != uuid) return
        binding.thumbnail.setImageBitmap(bitmap)
    }

    /**
     * Load failures are ignored, and the thumbnail keeps whatever it already shows.
     */
    override fun onError() {
    }
}
