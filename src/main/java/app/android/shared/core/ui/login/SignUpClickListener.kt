package app.android.shared.core.ui.login

import jp.co.pridavia.okuru.ui.login.LoginActivity

/**
 * The login screen's sign-up button: opens sign-up for a result, telling it whether the menu
 * opened the login screen.
 */
class SignUpClickListener(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.activityResultLauncher.launch(activity.isMenu)
    }
}
