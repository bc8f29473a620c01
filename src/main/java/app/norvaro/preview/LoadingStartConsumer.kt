/*
 * An RxJava consumer that ignores the emitted value and only sets the view model's loading flag to
 * true.
 */
package app.norvaro.preview

import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import io.reactivex.functions.Consumer

internal class LoadingStartConsumer<T : Any>(
    private val viewModel: NorvaRoOrderPreviewViewModel
) : Consumer<T> {
  override fun accept(value: T) {
    viewModel.loadingLiveData.value = true
  }
}
