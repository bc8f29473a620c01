package app.norvaro.preview

import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel

internal class LoadingStartConsumer<T : Any>(
    private val viewModel: NorvaRoOrderPreviewViewModel
) : h3.a.v.d<T> {
  /**
   * The value is ignored; any value turns loading on.
   */
  override fun d(value: T) {
    viewModel.loadingLiveData.value = true
  }
}
