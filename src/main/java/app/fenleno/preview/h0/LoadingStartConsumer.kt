/*
 * Turns the view model's loading flag on when an Rx stream is subscribed; the Disposable itself is
 * not used.
 */
package app.fenleno.preview.h0

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel

class LoadingStartConsumer(
        private val viewModel: FenleNoPreviewViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.loadingLiveData.value = true
    }

}
