/*
 * Acts as a callback taking a context and an intent, and closes the select activity when the
 * action is START_PRODUCT_EDIT. It ignores a null intent and any other action.
 */
package app.dalroria.select

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectActivity

internal class SelectIntentHandler(
    private val activity: DalroRiaSelectActivity,
) : (Context, Intent?) -> Unit {
    override fun invoke(context: Context, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            "START_PRODUCT_EDIT" -> activity.finish()
        }
    }
}
