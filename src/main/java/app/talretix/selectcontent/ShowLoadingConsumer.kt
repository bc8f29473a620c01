package app.talretix.selectcontent

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel

/**
 * Turns the loading indicator on when the variant request is subscribed.
 */
class ShowLoadingConsumer(private val viewModel: TalreTixSelectContentViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.loadingLiveData.value = true
    }
}
