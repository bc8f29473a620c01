/*
 * Scrolls the fragment's list to each emitted position; the value must be a non-null Int or the
 * cast fails.
 */
package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectListFragment

class ScrollToObserver<T>(
    private val fragment: IxriTraEditImageSelectListFragment
) : Observer<T?> {
    override fun onChanged(t: T?) {
        val t = t as Int
        fragment.binding!!.recyclerView.scrollToPosition(t)
    }
}
