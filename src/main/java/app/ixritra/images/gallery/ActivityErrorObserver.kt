package app.ixritra.images.gallery

import androidx.lifecycle.Observer
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity

/** A failure to put the chosen photos into the book, shown as an alert with the server's words when it gave any. */
internal class ActivityErrorObserver(private val activity: IxriTraImagesActivity) : Observer<Throwable> {
    override fun onChanged(error: Throwable?) {
        if (error == null) return
        OkuruApi.BindingAdapters.showAlert(activity, null, OkuruApi.getErrorDescription(activity, error).message, null)
    }
}
