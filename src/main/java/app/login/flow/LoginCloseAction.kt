package app.login.flow

import app.ui.util.TransitionType
import jp.co.pridavia.okuru.ui.login.LoginActivity

/**
 * The bar's close button: leaves by sliding when the menu opened the screen, else vertically.
 */
class LoginCloseAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.transitionType = if (activity.isMenu) TransitionType.Slide else TransitionType.Vertical
        activity.finish()
    }
}
