/*
 * Redraws the toolbar's bindings on every change and ignores the observed count itself.
 */
package app.home

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.home.HomeActivity

internal class HomeBadgeObserver(private val activity: HomeActivity) : Observer<Int> {
    override fun onChanged(t: Int?) {
        activity.binding.toolbar.invalidateAll()
    }
}
