package app.calendaredit

import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel

class ShowLoadingConsumer(private val viewModel: CalendarEditViewModel) :
    h3.a.v.d<h3.a.u.b> {
    @Throws(Exception::class)
    override fun d(disposable: h3.a.u.b) {
        viewModel.loadingLiveData.k(true)
    }
}
