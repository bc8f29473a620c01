package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.viewModelScope
import app.ixritra.pagedetail.actions.ApplyCurrentItemLambda
import app.ixritra.pagedetail.actions.RequestChangeLayoutCoroutine
import kotlinx.coroutines.launch

/** Puts the shown page into the chosen layout, then runs the callback. */
fun IxriTraPageDetailViewModel.requestChangeLayout(pageLayoutId: Int, callback: ApplyCurrentItemLambda) {
    viewModelScope.launch {
        RequestChangeLayoutCoroutine(this@requestChangeLayout, pageLayoutId) { callback.run() }.run()
    }
}
