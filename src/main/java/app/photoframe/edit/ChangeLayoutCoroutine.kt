/*
 * Applies the chosen layout to the page on a background dispatcher, then reruns the menu presenter
 * and republishes the page so that its observers redraw it.
 */
package app.photoframe.edit

import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun changeLayoutCoroutine(
  viewModel: BelmeLiaViewModel,
  page: PhotoFramePage,
  layout: SilverPhotoLayouts.SilverPhotoLayout
) {
  withContext(Dispatchers.Default) { page.updateLayout(layout) }

  viewModel.menuPresenter.run()
  viewModel.pageLiveData.value = page
}
