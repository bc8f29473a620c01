package app.productselect.coroutine

import android.content.Intent
import app.data.repository.launchIntent
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity
import androidx.lifecycle.Observer

class IntentLaunchObserver(private val activity: ProductSelectActivity) :
    Observer<Intent?> {
    override fun onChanged(it: Intent?) {
        // Null emissions are skipped. A non-null intent is passed to launchIntent unchanged.
        if (it != null) {
            activity.launchIntent(it)
        }
    }
}
