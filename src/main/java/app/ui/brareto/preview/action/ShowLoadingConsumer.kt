/*
 * RxJava Consumer that ignores the emitted value and only sets loadingLiveData to true.
 */
package app.ui.brareto.preview.action

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel

class ShowLoadingConsumer<T>(private val viewModel: BraretoOrderPreviewViewModel) : Consumer<T> {
    override fun accept(it: T) {
        viewModel.loadingLiveData.setValue(true)
    }
}
