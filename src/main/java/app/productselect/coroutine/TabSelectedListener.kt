package app.productselect.coroutine

import com.google.android.material.tabs.TabLayout
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

class TabSelectedListener(private val activity: ProductSelectActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored. tab.position is stored before publishCategories runs, so publishing sees
        // the new currentPosition.
        tab ?: return
        activity.viewModel.run {
            currentPosition = tab.position
            publishCategories()
        }
    }
}
