package app.login.flow

import jp.co.pridavia.okuru.ui.login.LoginViewModel

/**
 * Publishes the login result to the screen, false included.
 */
class LoginStateObserver(private val viewModel: LoginViewModel) : (Boolean) -> Unit {
    override fun invoke(isLogin: Boolean) {
        viewModel.loginSuccess.value = isLogin
    }
}
