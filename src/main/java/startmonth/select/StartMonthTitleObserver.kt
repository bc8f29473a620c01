package startmonth.select

import androidx.lifecycle.Observer
import app.data.model.MonthInfo
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity

class StartMonthTitleObserver(
  private val activity: StartMonthSelectActivity
) : Observer<MonthInfo> {

  /**
   * A null month leaves the toolbar unchanged. Otherwise the title is formatted with the year
   * first and then the month.
   */
  override fun onChanged(value: MonthInfo?) {
    value?.let {
      activity.viewModel.stateHolder.title.set(
        activity.getString(
          R.string.start_month_select_bottom_toolbar_title,
          it.year,
          it.month
        )
      )

      activity.viewModel.stateHolder.subTitle.set(
          activity.getString(R.string.start_month_select_bottom_toolbar_sub_title)
      )
    }
  }
}
