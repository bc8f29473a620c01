package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectListFragment
import unnamed.IxriTraImageSelectAction

class SelectListObserver<T>(private val fragment: IxriTraEditImageSelectListFragment) : Observer<T?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T?) {
        // The cast throws if the emitted value is null or not a list.
        val list = t as List<IxriTraEditSelectRow>
        // The first emission builds the adapter with click and long-click actions. Later emissions
        // only replace its items.
        if (fragment.binding!!.listView.adapter == null) {
            fragment.adapter = PhotoSelectAdapter(
                context = fragment.requireContext(),
                items = list,
                clickAction = IxriTraImageSelectAction(0, this),
                longClickAction = IxriTraImageSelectAction(1, this)
            )
            fragment.binding!!.listView.adapter = fragment.adapter
        } else {
            fragment.adapter.items = list
        }
    }
}
