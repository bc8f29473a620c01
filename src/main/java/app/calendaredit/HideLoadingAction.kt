package app.calendaredit

import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel

class HideLoadingAction(private val viewModel: CalendarEditViewModel) : h3.a.v.a {
    @Throws(Exception::class)
    override fun run() {
        // This turns off the loading flag that ShowLoadingConsumer turned on.
        viewModel.loadingLiveData.k(false)
    }
}
