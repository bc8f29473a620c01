/*
 * For a page position, marks the thumbnail whose layout id equals that page's pageId and redraws
 * the list; nothing happens until a SelectableItemAdapter is attached.
 */
package app.photoframe.edit

import jp.co.pridavia.okuru.ui.belmelia.*
import app.belmelia.selectable.SelectableItemAdapter
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity
import androidx.lifecycle.Observer as LiveDataObserver

class SelectedLayoutObserver(private val activity: BelmeLiaActivity)
  : LiveDataObserver<Int> {

  override fun onChanged(position: Int?) {
    val thumbnailList = activity.binding.selectableLayoutList
    val adapter = thumbnailList.adapter
    val selectableActions = adapter as? SelectableItemAdapter ?: return

    //Calculate selecting position
    val page = activity.viewModel.getPageAt(position!!)
    val pageId = page.pageId
    val layouts = activity.viewModel.silverLayoutsLiveData.value!!
    // Stays -1 when nothing matches, e.g. pageId 7 with layout ids [3, 5] passes -1 to selectItem;
    // on a match, previousIndex gives the index of the item just read.
    var selecting = -1
    val it = layouts.silverPhotoLayouts.listIterator()
    while (it.hasNext() && selecting < 0) {
      if (it.next().id == pageId) {
        selecting = it.previousIndex()
      }
    }

    selectableActions.selectItem(selecting)
    selectableActions.notifyDataSetChanged()
  }
}
