/*
 * Shows the activity's progress indicator while the observed flag is true and dismisses it when
 * false; null values are ignored.
 */
package startmonth.select

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity

class StartMonthBooleanObserver(
  private val activity: StartMonthSelectActivity
) : Observer<Boolean> {

  override fun onChanged(value: Boolean?) {
    value?.run {
      if (this) activity.showProgress() else activity.dismissProgress()
    }
  }
}
