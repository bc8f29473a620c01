/*
 * Opens the album picker from the product select screen each time the observed pair is non-null; a
 * null value does nothing.
 */
package app.productselect.coroutine

import app.data.repository.OkuruApi
import android.content.Intent
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity
import androidx.lifecycle.Observer

class AlbumLaunchObserver(private val activity: ProductSelectActivity) :
    Observer<Pair<*, *>?> {
    override fun onChanged(it: Pair<*, *>?) {
        if (it != null) {
            val intent = Intent(activity, AlbumSelectActivity::class.java)
            // first must be a Number or the cast throws, a value such as 3.7 is cut to 3, and
            // second is never read.
            intent.putExtra("PARAM_REQUIRED_ASSET_COUNT", (it.first as Number).toInt())
            OkuruApi.BindingAdapters.startActivity(activity, intent)
        }
    }
}
