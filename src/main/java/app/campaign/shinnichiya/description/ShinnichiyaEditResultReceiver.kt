/*
 * Closes the Shinnichiya description screen when it receives an intent whose action is
 * "START_PRODUCT_EDIT", and ignores null intents and other actions.
 */
package app.campaign.shinnichiya.description

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionActivity

class ShinnichiyaEditResultReceiver(private val activity: ShinnichiyaDescriptionActivity): (Context, Intent?) -> Unit {
    override fun invoke(context: Context, intent: Intent?) {
        intent?.action?.let {action ->
            if (action == "START_PRODUCT_EDIT") activity.finish()
        }
    }
}
