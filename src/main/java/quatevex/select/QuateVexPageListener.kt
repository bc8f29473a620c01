/*
 * Forwards each page selection to the view model, so the selected product front follows the
 * visible page. The scroll callbacks do nothing.
 */
package quatevex.select

import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity

class QuateVexPageListener(
  private val activity: QuateVexSelectActivity
) : ViewPager.OnPageChangeListener {

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  override fun onPageSelected(position: Int) {
    activity.viewModel.selectProductFront(position)
  }

  override fun onPageScrollStateChanged(state: Int) {
  }
}
