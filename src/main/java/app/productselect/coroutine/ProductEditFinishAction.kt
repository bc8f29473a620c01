/*
 * Closes the product select activity when the received intent's action is START_PRODUCT_EDIT; a
 * null intent or any other action is ignored.
 */
package app.productselect.coroutine

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

class ProductEditFinishAction(private val activity: ProductSelectActivity) :
    (Context, Intent?) -> Unit {
    override fun invoke(context: Context, intent: Intent?) {
        when (intent?.action) {
            "START_PRODUCT_EDIT" -> activity.finish()
        }
    }
}
