/*
 * Reacts to a newly selected back design. The bottom toolbar state gets the design's name as its
 * message and a fixed button label, and then the design list is redrawn so the selection shows. A
 * null selection changes nothing.
 */
package app.welridor.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.ProductBack
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectActivity

class SelectedBackObserver(private val activity: WelriDorSelectActivity) : Observer<ProductBack?> {
    override fun onChanged(productBack: ProductBack?) {
        if (productBack != null) {
            activity.viewModel.stateHolder.apply {
                this.message.set(productBack.name)
                this.buttonLabel.set(activity.getString(R.string.back_design_select_bottom_toolbar_title))
            }
            // The list may not have an adapter yet if a selection arrives before the design list
            // has loaded. In that case, only the toolbar state is updated.
            if (activity.findViewById<RecyclerView>(R.id.listView)!!.adapter != null)
            activity.findViewById<RecyclerView>(R.id.listView)!!.adapter?.notifyDataSetChanged()
        }
    }
}
