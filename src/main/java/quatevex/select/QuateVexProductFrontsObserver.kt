package quatevex.select

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.ProductFronts
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity

/**
 * Once the fronts arrive, the pager gets one page per front. Setting the adapter fires
 * QuateVexPagerChangeListener, which selects the current page's front; later swipes go to
 * QuateVexPageListener. A null value leaves the pager as it is.
 */
class QuateVexProductFrontsObserver(
  private val activity: QuateVexSelectActivity
) : Observer<ProductFronts?> {

  override fun onChanged(value: ProductFronts?) {
    value ?: return
    val viewPager: ViewPager = activity.findViewById(R.id.viewPager) ?: return
    viewPager.addOnPageChangeListener(QuateVexPageListener(activity))
    viewPager.addOnAdapterChangeListener(QuateVexPagerChangeListener(activity))
    viewPager.adapter = activity.QuateVexPagerAdapter(value.productFronts.size)
    activity.findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(viewPager)
  }
}
