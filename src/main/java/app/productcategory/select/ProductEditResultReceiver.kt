/*
 * Finishes the category screen when an intent with action "START_PRODUCT_EDIT" arrives, and
 * ignores null intents and other actions.
 */
package app.productcategory.select

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectActivity

class ProductEditResultReceiver(private val activity: ProductCategorySelectActivity): (Context, Intent?) -> Unit {
    override fun invoke(context: Context, intent: Intent?) {
        intent?.action?.let {action ->
            if (action == "START_PRODUCT_EDIT") activity.finish()
        }
    }
}
