/*
 * When the pager gets a new adapter, selects the product front at the pager's current item, so the
 * selection matches the page already on screen without a swipe.
 */
package quatevex.select

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity

class QuateVexPagerChangeListener(
  private val activity: QuateVexSelectActivity
) : ViewPager.OnAdapterChangeListener {

  override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
    with(activity.viewModel) { selectProductFront(viewPager.currentItem) }
  }
}
