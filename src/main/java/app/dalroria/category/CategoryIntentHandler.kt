/*
 * Acts as a callback taking a context and an intent, and closes the category activity when the
 * action is START_PRODUCT_EDIT. It ignores a null intent and any other action.
 */
package app.dalroria.category

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryActivity

internal class CategoryIntentHandler(
    private val activity: DalroRiaCategoryActivity,
) : (Context, Intent?) -> Unit {
    override fun invoke(context: Context, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            "START_PRODUCT_EDIT" -> activity.finish()
        }
    }
}
