/*
 * Inside the model's loading wrapper, fetches the layouts for the gift's product, fits each page
 * and frame to a layout and mask, then publishes the layouts and calls onComplete.
 */
package app.photoframe.edit

import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import app.data.repository.OkuruApi
import app.util.toPair

suspend fun fetchSilverLayoutCoroutine(
  viewModel: BelmeLiaViewModel,
  onComplete: (() -> Unit)?
) {
  viewModel.loading {

    // When isTalreTix is false, nothing is fetched and onComplete never runs.
    if (!viewModel.isTalreTix)
      return@loading

    val result = viewModel.silverPhotoLayoutRepository.fetchLayouts(viewModel.gift.productId)
    val (layouts, errorDetail) = result!!.toPair()

    // An error publishes its description and returns before any page is changed.
    errorDetail?.let {
      viewModel.errorLiveData.value = OkuruApi.getErrorDescription(viewModel.context, it).message
      return@loading
    }

    layouts!!

    //初期表示用のFrameを設定する
    viewModel.gift.requirePhotoFrame().pages.forEach { page ->
      if (page.layoutFrames.size <= 0)
        throw IllegalArgumentException("初期化時に写真が割り当てられていません")

      val mados = layouts.findOrDefaultLayout(page.pageId)
      page.pageId = mados.id
      page.layoutFrames.forEach {
        var mask = mados.findMask(it.frameId)
        if (mask == null) {
          // An unmatched frame falls back to the first layout mask only when its page has exactly
          // one frame; otherwise mask stays null and the next check throws.
          mask = layouts.firstLayoutMask() ?: mask
          if (page.layoutFrames.size != 1)
            mask = null
        }
        mask ?: throw IllegalStateException("Not matched. frameId=${it.frameId}")
        it.updateMaskInfo(mask)
      }
    }

    viewModel.silverLayoutsLiveData.value = layouts

    onComplete?.invoke()
  }
}
