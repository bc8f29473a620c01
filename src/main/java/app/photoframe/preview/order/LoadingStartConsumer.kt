/*
 * Rx consumer that ignores its value and only raises the preview's loading flag.
 */
package app.photoframe.preview.order

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel

class LoadingStartConsumer<T>(
    private val viewModel: PhotoFrameOrderPreviewViewModel
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.loadingLiveData.value = true
    }
}
