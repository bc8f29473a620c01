package app.ixritra.images.gallery

import android.widget.Toast
import androidx.lifecycle.Observer
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity

/**
 * The screen's messages: a web address (the assist's help page) opens in the web view, any other
 * text shows as a toast.
 */
internal class ToastMessageObserver(private val activity: IxriTraImagesActivity) : Observer<String> {
    override fun onChanged(message: String?) {
        if (message.isNullOrEmpty()) return
        if (OkuruApi.isWebUrl(message)) {
            OkuruApi.BindingAdapters.openUrl(activity, message)
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
