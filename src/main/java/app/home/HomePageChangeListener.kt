/*
 * Keeps the top banner's current index in step with the header pager by storing each selected page
 * and then refreshing all bindings. The scroll callbacks do nothing.
 */
package app.home

import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.ui.home.HomeActivity

internal class HomePageChangeListener(private val activity: HomeActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.viewModel.topBannerAdapter!!.currentIndex.value = position
        activity.binding.invalidateAll()
    }
}
