/*
 * Shows each emitted list of rows in the fragment's list. The first emission creates the adapter
 * and attaches it, and later emissions hand their lists to that same adapter.
 */
package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectListFragment
import unnamed.IxriTraImageSelectAction

class SelectListObserver<T>(val fragment: IxriTraEditImageSelectListFragment) : Observer<T?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T?) {
        val list = t as List<IxriTraEditSelectRow>
        // A recycler view with no adapter marks the first emission. After that, new lists only
        // replace the adapter's items, so the listeners built here are kept.
        if (fragment.binding!!.recyclerView.adapter == null) {
            fragment.adapter = PhotoSelectAdapter(
                context = fragment.requireContext(),
                items = list,
                onPhotoItemSelectChangeListener = IxriTraImageSelectAction(0, this),
                onPhotoItemClickListener = IxriTraImageSelectAction(1, this)
            )
            fragment.binding!!.recyclerView.adapter = fragment.adapter
        } else {
            fragment.adapter.items = list
        }
    }
}
