package app.album.select

import android.graphics.Bitmap
import android.widget.ImageView
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Puts a downloaded thumbnail into the given image view. A failed download leaves the view as it
 * is.
 * A row rebound to another album meanwhile is left as it is.
 */
class ViewBitmapCallback(adapter: AlbumSelectAdapter, private val imageView: ImageView) :
    BaseViewModel.Listener {
    // The album the row was tagged with when the download started.
    private val uuid = imageView.tag

    override fun onLoaded(bitmap: Bitmap) {
        if (imageView.tag != uuid) return
        imageView.setImageBitmap(bitmap)
    }

    override fun onError() {
    }
}
