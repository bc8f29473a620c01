/*
 * Lays out the back-design list each time a non-null item list arrives. It uses a two-column
 * vertical grid and applies padding on the left, top and right but not at the bottom. It then
 * attaches a fresh adapter built by the activity. The items parameter itself is not passed on, so
 * the adapter takes its data from the activity. Each emission replaces both the layout manager and
 * the adapter.
 */
package app.welridor.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.ProductBack
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectActivity

class WelriDorListObserver(private val activity: WelriDorSelectActivity) : Observer<List<ProductBack>?> {
    override fun onChanged(items: List<ProductBack>?) {
        if (items != null) {
            activity.findViewById<RecyclerView>(R.id.listView)!!.layoutManager = GridLayoutManager(activity, 2).apply { orientation = GridLayoutManager.VERTICAL }
            // getDimension returns pixels as a float, which is truncated here to whole pixels for
            // setPadding.
            val padding = activity.resources.getDimension(R.dimen.preview_item_padding).toInt()
            activity.findViewById<RecyclerView>(R.id.listView)!!.setPadding(padding, padding, padding, 0)
            activity.findViewById<RecyclerView>(R.id.listView)!!.adapter = activity.WelriDorAdapter()

        }
    }
}
