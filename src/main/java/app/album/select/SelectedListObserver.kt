/*
 * On any change, redraws the whole selected-photo list and refreshes the toolbar title, without
 * reading the observed value. The list is left untouched if it has no adapter yet.
 */
package app.album.select

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity

class SelectedListObserver<T>(private val activity: AlbumSelectActivity) : Observer<T> {

    override fun onChanged(o: T) {
        activity.findViewById<RecyclerView>(R.id.selectedListView).adapter?.notifyDataSetChanged()
        activity.updateToolbarTitle()
    }
}
