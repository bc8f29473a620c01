package app.album.select

import android.graphics.Bitmap
import app.databinding.SelectableItemBinding
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Puts the loaded bitmap into the bound item's icon view. A failed load leaves whatever the view
 * already shows.
 * A row rebound to another photo meanwhile is left as it is.
 */
class ThumbnailBitmapCallback(val binding: SelectableItemBinding,
                              adapter: AlbumSelectActivity.PhotoSelectedAdapter,
                              position: Int)
    : BaseViewModel.Listener {
    // The photo the row was tagged with when the download started.
    private val uuid = binding.iconView.tag

    override fun onLoaded(bitmap: Bitmap) {
        if (binding.iconView.tag != uuid) return
        binding.iconView.setImageBitmap(bitmap)
    }

    override fun onError() {
    }
}
