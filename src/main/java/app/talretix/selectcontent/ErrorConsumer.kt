package app.talretix.selectcontent

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel

/**
 * A failed variant request: loading ends and the error goes to the view model's error handler.
 */
class ErrorConsumer(private val viewModel: TalreTixSelectContentViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.loadingLiveData.value = false
        viewModel.errorHandler(error)
    }
}
