/*
 * Sets closeEvent to null on the main dispatcher, since LiveData.setValue must run on the main
 * thread whatever thread invokes this.
 */
package app.calendaredit

import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrepareRenderPreviewAction(private val viewModel: CalendarEditViewModel) : () -> Unit {

    /**
     * メインスレッドでイベントを通知する
     */
    override fun invoke() {
        viewModel.launch(Dispatchers.Main) {
            viewModel.closeEvent.setValue(null)
        }
    }
}
