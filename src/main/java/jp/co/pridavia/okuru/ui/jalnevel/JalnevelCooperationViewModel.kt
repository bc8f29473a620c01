/*
 * Runs the sign-in on an IO dispatcher and reports its outcome through LiveData. completionEvent
 * carries no value and fires only on success, while errorLiveData receives a fixed alert on
 * failure. GlobalFlags.enabled stays true for the whole call.
 */
package jp.co.pridavia.okuru.ui.jalnevel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.repository.OkuruApi
import app.jalnevel.JalnevelApi
import app.jalnevel.callbacks.UserIntegrateUseCase
import app.orderconfirm2.AlertMessageData
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JalnevelCooperationViewModel(val context: Context, jalnevelApi: JalnevelApi, val okuruApi: OkuruApi) : BaseViewModel(jalnevelApi) {

    private val repository = UserIntegrateUseCase(context, jalnevelApi, okuruApi)

    val completionEvent = MutableLiveData<Void>()

    fun onClickOK() {
        GlobalFlags.enabled = true
        launch(Dispatchers.IO) {
            val result = repository.execAutoJalnevelSignin()
            GlobalFlags.enabled = false
            // Only the Boolean first of the pair decides the outcome. postValue is used because
            // this code runs on an IO thread.
            if (result.first) {
                completionEvent.postValue(null)
            } else {
                errorLiveData.postValue(AlertMessageData("みてね 連携に失敗しました", "ネットワークの通信状況や「みてね」アプリの設定をご確認ください。"))
            }
        }
    }
}
