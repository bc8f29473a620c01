/*
 * Sets the selected date to the month at the chosen page index, so pages and months must be in the
 * same order.
 */
package startmonth.select

import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity

class StartMonthPageListener(
  private val activity: StartMonthSelectActivity
) : ViewPager.OnPageChangeListener {

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  override fun onPageSelected(position: Int) {
    activity.viewModel.selectedDate.value = activity.viewModel.months[position]

    // Applies pending bindings now rather than on the next frame.
    activity.binding.executePendingBindings()
  }

  override fun onPageScrollStateChanged(state: Int) {
  }
}
