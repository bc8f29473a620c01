/*
 * Gives empty scroll callbacks, so each subclass of this ViewPager listener only has to implement
 * onPageSelected.
 */
package app.ui.pages.base

import androidx.viewpager.widget.ViewPager

abstract class PageChangeAdapter : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(value: Int) {
    }
}
