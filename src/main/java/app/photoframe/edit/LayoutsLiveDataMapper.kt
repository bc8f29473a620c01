/*
 * Turns a layout list into live selectable items by mapping the view model's current page LiveData
 * through PhotoFrameItemMapper, so the items are rebuilt each time the page changes.
 */
package app.photoframe.edit

import androidx.lifecycle.LiveData
import app.belmelia.selectable.SelectableLayoutItem
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations

class LayoutsLiveDataMapper(
  private val viewModel: BelmeLiaViewModel
) : Function<SilverPhotoLayouts, LiveData<List<SelectableLayoutItem>>> {
  override fun apply(layouts: SilverPhotoLayouts): LiveData<List<SelectableLayoutItem>> {
    return Transformations.map(viewModel.currentPageLiveData, PhotoFrameItemMapper(layouts))
  }
}
