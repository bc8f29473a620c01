package app.productselect.coroutine

import app.data.repository.OkuruApi
import android.content.Intent
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity
import androidx.lifecycle.Observer

class IntentLaunchObserver(private val activity: ProductSelectActivity) :
    Observer<Intent?> {
    override fun onChanged(it: Intent?) {
        // Null emissions are skipped. A non-null intent is passed to startActivity unchanged.
        if (it != null) {
            OkuruApi.BindingAdapters.startActivity(activity, it)
        }
    }
}
