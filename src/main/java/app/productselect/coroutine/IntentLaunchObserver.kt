package app.productselect.coroutine

import android.content.Intent
import app.data.repository.launchIntent
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

class IntentLaunchObserver(private val activity: ProductSelectActivity) :
    e3.o.x<Intent?> {
    override fun d(it: Intent?) {
        // Null emissions are skipped. A non-null intent is passed to launchIntent unchanged.
        if (it != null) {
            activity.launchIntent(it)
        }
    }
}
