/*
 * Clears the loading flag. Used as doFinally, it runs after success, error or disposal.
 */
package app.calendaredit

import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import io.reactivex.functions.Action

class HideLoadingAction(private val viewModel: CalendarEditViewModel) : Action {
    @Throws(Exception::class)
    override fun run() {
        viewModel.loadingLiveData.setValue(false)
    }
}
