package app.album.select

import android.graphics.Bitmap
import android.widget.ImageView
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Puts a downloaded thumbnail into the given image view. A failed download leaves the view as it
 * is.
 */
class ViewBitmapCallback(adapter: AlbumSelectAdapter, private val imageView: ImageView) :
    BaseViewModel.Listener {

    override fun onLoaded(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
    }

    override fun onError() {
    }
}
