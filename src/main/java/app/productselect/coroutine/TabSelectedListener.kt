package app.productselect.coroutine

import com.google.android.material.tabs.TabLayout
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

class TabSelectedListener(private val activity: ProductSelectActivity) :
    TabLayout.d {
    override fun a(tab: TabLayout.Tab?) {}
    override fun b(tab: TabLayout.Tab?) {}
    override fun c(tab: TabLayout.Tab?) {
        // A null tab is ignored. tab.d is stored before publishCategories runs, so publishing sees
        // the new currentPosition.
        tab ?: return
        activity.viewModel.run {
            currentPosition = tab.d
            publishCategories()
        }
    }
}
