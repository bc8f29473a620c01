/*
 * Holds the login form state and performs the login. attemptLogin validates the input, then runs
 * the login as an RxJava Single whose outcome goes to LoginStateObserver.
 */
package jp.co.pridavia.okuru.ui.login

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.data.repository.OkuruApi
import app.common.event.AuthManager
import app.common.event.LoginObservable
import app.validation.FormValidator
import app.login.flow.LoginErrorHandler
import app.login.flow.LoginStateObserver
import app.state.GlobalFlags
import io.reactivex.Single
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class LoginViewModel(
    private val api: OkuruApi,
    private val auth: AuthManager,
    private val validator: FormValidator
) : BaseViewModel(), LifecycleObserver {

    val emailField = ObservableField("")
    val passwordField = ObservableField("")
    val loginSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /** A page to open in the web view, such as the password reset page of the forced login. */
    val openUrlEvent = MutableLiveData<String>()
    fun attemptLogin(
        email: String,
        password: String,
        confirmPassword: String
    ) {

        // Calls that arrive while GlobalFlags.enabled is set return at once, and the flag is set
        // here before validation starts.
        if (GlobalFlags.enabled) return
        GlobalFlags.enabled = true
        val errorEmail = validator.validateMailAddress(email)
        val errorPassword = validator.validatePassword(password)
        var valid = false
        // Only the first failing check is reported. With both a bad address and a bad password,
        // only the address message reaches errorMessage.
        if (errorEmail != null) {
            errorMessage.setValue(errorEmail)
        } else if (errorPassword != null) {
            errorMessage.setValue(errorPassword)
        } else {
            valid = true
        }
        if (!valid) return
        // The Single does nothing until subscribeWithOptions subscribes to it. Its errors go to
        // LoginErrorHandler, wrapped by toContinueHandler.
        val loginSingle = Single.create(LoginObservable<Boolean>(auth, email, password))
        subscribeWithOptions(loginSingle, LoginStateObserver(this),
            toContinueHandler(LoginErrorHandler))
    }
}
