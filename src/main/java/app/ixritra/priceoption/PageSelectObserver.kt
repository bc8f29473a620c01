/*
 * Treats each observed value as a page index and smooth-scrolls the activity's pager to that page.
 */
package app.ixritra.priceoption

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity

class PageSelectObserver<T>(private val activity: IxriTraPriceOptionActivity) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        val page = t as Int
        with(activity) {
            binding.content.pager.setCurrentItem(page, true)
        }
    }
}
