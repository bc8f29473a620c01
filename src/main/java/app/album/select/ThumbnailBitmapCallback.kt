package app.album.select

import android.graphics.Bitmap
import app.databinding.SelectableItemBinding
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Puts the loaded bitmap into the bound item's icon view. A failed load leaves whatever the view
 * already shows.
 */
class ThumbnailBitmapCallback(val binding: SelectableItemBinding,
                              adapter: AlbumSelectActivity.PhotoSelectedAdapter,
                              position: Int)
    : BaseViewModel.Listener {

    override fun onLoaded(bitmap: Bitmap) {
        binding.iconView.setImageBitmap(bitmap)
    }

    override fun onError() {
    }
}
