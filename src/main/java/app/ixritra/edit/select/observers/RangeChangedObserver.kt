/*
 * Forwards a changed range to the fragment's adapter. The value must be a pair of start position
 * and item count.
 */
package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectListFragment

class RangeChangedObserver<T>(
    private val fragment: IxriTraEditImageSelectListFragment
) : Observer<T?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T?) {
        val t = t as Pair<Int, Int>
        fragment.adapter.notifyItemRangeChanged(t.first, t.second)
    }
}
