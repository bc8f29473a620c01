/*
 * Each new list of selectable layouts replaces the thumbnail list's adapter with a fresh one,
 * wired so that tapping an item applies that layout to the current page through
 * LayoutChangeRequest.
 */
package app.photoframe.edit

import app.belmelia.selectable.SelectableLayoutItem
import jp.co.pridavia.okuru.ui.belmelia.*
import app.belmelia.selectable.SelectableItemAdapter
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity
import androidx.lifecycle.Observer as LiveDataObserver

class LayoutListObserver(private val activity: BelmeLiaActivity)
  : LiveDataObserver<List<SelectableLayoutItem>> {

  override fun onChanged(layouts: List<SelectableLayoutItem>) {
    val thumbnailList = activity.binding.selectableLayoutList
    val model = activity.viewModel
    val listener = LayoutChangeRequest(model)
    // SelectedLayoutObserver later looks up this adapter to mark the selected item.
    thumbnailList.adapter = SelectableItemAdapter(layouts, listener)
  }
}
