/*
 * Publishes the login flag as signUpSuccess, and publishes false too rather than filtering it out.
 */
package app.signup

import jp.co.pridavia.okuru.ui.signup.SignUpViewModel

class SignUpLoginStateHandler(
    private val viewModel: SignUpViewModel
) : (Boolean) -> Unit {

    override fun invoke(isLogin: Boolean) {
        viewModel.signUpSuccess.value = isLogin
    }
}
