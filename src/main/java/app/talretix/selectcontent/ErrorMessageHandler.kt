package app.talretix.selectcontent

import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel

/**
 * Hands a failed photo-book page update to the view model's error handler.
 */
class ErrorMessageHandler(private val viewModel: TalreTixSelectContentViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.errorHandler(error)
    }
}
