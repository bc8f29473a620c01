/*
 * Redraws every row of the fragment's adapter whenever the observed value changes; the value
 * itself, even null, is ignored.
 */
package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectListFragment

class ItemsRefreshObserver<T>(
    private val fragment: IxriTraEditImageSelectListFragment
) : Observer<T?> {
    override fun onChanged(t: T?) { fragment.adapter.notifyDataSetChanged() }
}
