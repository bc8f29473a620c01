package app.photoframe.edit

import androidx.lifecycle.LiveData
import app.belmelia.selectable.SelectableLayoutItem
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel

class LayoutsLiveDataMapper(
  private val viewModel: BelmeLiaViewModel
) : e3.c.a.c.a<SilverPhotoLayouts, LiveData<List<SelectableLayoutItem>>> {
  override fun apply(layouts: SilverPhotoLayouts): LiveData<List<SelectableLayoutItem>> {
    // Each layouts response gets its own PhotoFrameItemMapper, paired with currentPageLiveData.
    return e3.h.b.g.G(viewModel.currentPageLiveData, PhotoFrameItemMapper(layouts))
  }
}
