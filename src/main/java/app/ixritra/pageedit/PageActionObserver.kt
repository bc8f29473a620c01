package app.ixritra.pageedit

import app.ixritra.pages.usecase.UiState
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

class PageActionObserver(val activity: IxriTraPageEditActivity) :
    Observer<UiState> {
    override fun onChanged(value: UiState) {
        // The uploading dialog shows or hides with each state of the order.
        val handler = activity.uploadingDialog
        handler.invoke(value)
    }
}
