/*
 * Sets the loading flag when the Rx chain is subscribed. Because LiveData.setValue is used, the
 * subscribing thread must be the main thread.
 */
package app.calendaredit

import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(private val viewModel: CalendarEditViewModel) :
    Consumer<Disposable> {
    @Throws(Exception::class)
    override fun accept(disposable: Disposable) {
        viewModel.loadingLiveData.setValue(true)
    }
}
