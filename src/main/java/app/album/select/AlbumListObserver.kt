/*
 * Builds the album list screen whenever the observed value changes, without reading the value
 * itself. The list gets a vertical layout, a divider, an adapter over the view model's current
 * sections and a scroll listener that hides or collapses the bottom sheet. The horizontal list of
 * selected photos is then set up through SetupSelectedListAction.
 */
package app.album.select

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.OkuruApi.BindingAdapters
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity

class AlbumListObserver<T>(private val activity: AlbumSelectActivity) : Observer<T> {

    override fun onChanged(o: T) {
        activity.findViewById<RecyclerView>(R.id.listView).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical layout
        // manager set above.
        val decoration = DividerItemDecoration(activity, 1)
        activity.findViewById<RecyclerView>(R.id.listView).addItemDecoration(decoration)
        // The !! throws if the divider drawable cannot be loaded.
        decoration.setDrawable(activity.getDrawable(R.drawable.album_select_list_divider)!!)

        // sections.value may be null, and the adapter hands it as it is to the expandable base
        // class.
        val adapter = AlbumSelectAdapter(activity, activity.viewModel, activity.viewModel.sections.value)

        // The activity receives the adapter's item clicks, long clicks, group toggles and child
        // selections.
        adapter.listener = activity

        activity.findViewById<RecyclerView>(R.id.listView).adapter = adapter

        val behavior = BottomSheetBehavior.from(
            activity.findViewById<AppBarLayout>(R.id.bottomSheet)
        )
        activity.findViewById<RecyclerView>(R.id.listView)
            .addOnScrollListener(BottomSheetScrollListener(behavior))

        BindingAdapters.setupSelectedList(
            activity.findViewById(R.id.selectedListView),
            SetupSelectedListAction(activity)
        )
    }
}
