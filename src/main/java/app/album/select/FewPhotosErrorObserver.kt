/*
 * Shows a message dialog saying the chosen album has too few photos whenever the observed value
 * changes, without reading the value. The dialog's action is ResetFlagAction, which sets
 * GlobalFlags.enabled to false.
 */
package app.album.select

import androidx.lifecycle.Observer
import app.data.repository.OkuruApi.BindingAdapters
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity

class FewPhotosErrorObserver<T>(val activity: AlbumSelectActivity) : Observer<T> {

    override fun onChanged(o: T) {
        val message = activity.getString(R.string.album_select_few_photos_album_selected_error_message)
        BindingAdapters.showMessageDialog(
            activity,
            message = message,
            action = ResetFlagAction(this)
        )
    }
}
