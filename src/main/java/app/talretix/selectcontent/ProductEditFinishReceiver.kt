package app.talretix.selectcontent

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity

/** Closes the select screen once an editor has opened (START_PRODUCT_EDIT); other actions are ignored. */
internal class ProductEditFinishReceiver(private val activity: TalreTixSelectContentActivity) :
    (Context, Intent?) -> Unit {
    override fun invoke(context: Context, intent: Intent?) {
        if (intent?.action == "START_PRODUCT_EDIT") activity.finish()
    }
}
