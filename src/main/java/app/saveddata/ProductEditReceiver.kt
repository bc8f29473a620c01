/*
 * Finishes the activity when a received intent's action is START_PRODUCT_EDIT; a null intent or
 * any other action does nothing.
 */
package app.saveddata

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectActivity

class ProductEditReceiver(val activity: SavedDataSelectActivity) : ((Context, Intent?) -> Unit) {

    override fun invoke(context: Context, intent: Intent?) {
        when (intent?.action) {
            "START_PRODUCT_EDIT" -> activity.finish()
        }
    }
}
