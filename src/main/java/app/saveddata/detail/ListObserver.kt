/*
 * Refreshes the saved data list when the observed value changes. On the first change it attaches a
 * new SavedDataListAdapter to the listView RecyclerView. After that it only tells the existing
 * adapter that its data changed.
 */
package app.saveddata.detail

import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

class ListObserver<T>(val fragment: SavedDataFragment) : Observer<T> {
  override fun onChanged(value: T) {
    val list = value as List<SavedDataViewModel.SavedVariant>
    with(fragment.requireView()) {
      with(findViewById<RecyclerView>(R.id.listView)!!) {
        val adapter = this.adapter
        if (adapter != null) {
          adapter.notifyDataSetChanged()
        } else {
          this.adapter = SavedDataListAdapter(fragment)
        }
      }
    }
    // Marks every binding expression dirty, so the fragment's bound views are evaluated again as
    // well.
    fragment.binding.invalidateAll()
  }
}
