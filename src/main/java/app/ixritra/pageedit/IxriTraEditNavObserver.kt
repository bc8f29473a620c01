package app.ixritra.pageedit

import androidx.lifecycle.Observer
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

class IxriTraEditNavObserver(val activity: IxriTraEditActivity) :
    Observer<Unit> {
    override fun onChanged(value: Unit) {
        // Every emission opens the page editor, with an intent from createIntent(activity, true),
        // through OkuruApi.ixriTraEditPage.
        OkuruApi.ixriTraEditPage(activity, IxriTraPageEditActivity.createIntent(activity, true))
    }
}
