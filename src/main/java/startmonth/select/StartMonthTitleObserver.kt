/*
 * Updates the bottom toolbar whenever the selected start month changes. It fills the title with
 * the date's year and month number and sets a fixed subtitle; null dates are ignored.
 */
package startmonth.select

import androidx.lifecycle.Observer
import org.threeten.bp.LocalDate
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity

class StartMonthTitleObserver(
  private val activity: StartMonthSelectActivity
) : Observer<LocalDate> {

  override fun onChanged(value: LocalDate?) {
    value?.let {
      activity.viewModel.stateHolder.title.set(
        activity.getString(
          R.string.start_month_select_bottom_toolbar_title,
          it.year,
          it.monthValue
        )
      )

      activity.viewModel.stateHolder.message.set(
          activity.getString(R.string.start_month_select_bottom_toolbar_sub_title)
      )
    }
  }
}
