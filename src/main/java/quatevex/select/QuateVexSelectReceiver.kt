/*
 * Closes the select screen when it receives an intent with action START_PRODUCT_EDIT; any other
 * action or a null intent is ignored.
 */
package quatevex.select

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity

class QuateVexSelectReceiver(
  private val activity: QuateVexSelectActivity
) : (Context, Intent?) -> Unit {

  override fun invoke(context: Context, intent: Intent?) {
    when (intent?.action) {
      "START_PRODUCT_EDIT" -> activity.finish()
    }
  }
}
