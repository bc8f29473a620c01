/*
 * Finishes the description activity when a received intent carries the START_PRODUCT_EDIT action.
 */
package app.peltenia.description.handler

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionActivity

class ProductEditResultHandler(
    private val activity: ZozoDescriptionActivity
) : (Context, Intent?) -> Unit {
    override fun invoke(context: Context, intent: Intent?) {
        // A null intent or any other action does nothing.
        when (intent?.action) {
            "START_PRODUCT_EDIT" ->
                activity.finish()
        }
    }
}
