/*
 * Closes the start month screen when it receives an intent with action START_PRODUCT_EDIT; any
 * other action or a null intent is ignored.
 */
package startmonth.select

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity

class StartMonthSelectReceiver(
  private val activity: StartMonthSelectActivity
) : (Context, Intent?) -> Unit {

  override fun invoke(context: Context, intent: Intent?) {
    when (intent?.action) {
      "START_PRODUCT_EDIT" -> activity.finish()
    }
  }
}
