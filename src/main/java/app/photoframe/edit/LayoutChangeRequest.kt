/*
 * Click handler that takes a list position, picks that layout and the page at the pager's current
 * index (0 when unset), and applies the layout in a coroutine on the view model's scope.
 */
package app.photoframe.edit

import androidx.lifecycle.viewModelScope
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import kotlinx.coroutines.launch

class LayoutChangeRequest(
  private val model: BelmeLiaViewModel
) : (Int) -> Unit {
  override fun invoke(itemPosition: Int) {
    val layouts = model.silverLayoutsLiveData.value?.silverPhotoLayouts
      ?: throw IllegalStateException("No layout data.")
    val currentPage = model.viewPagerIndexLiveData.value ?: 0
    val layout = layouts[itemPosition]
    val page = model.pages[currentPage]
    model.viewModelScope.launch {
      changeLayoutCoroutine(model, page, layout)
    }
  }
}
