/*
 * Closes the sign-up screen with a slide transition when isMenu is set and a vertical one
 * otherwise.
 */
package app.signup

import app.ui.util.TransitionType
import jp.co.pridavia.okuru.ui.signup.SignUpActivity

class SignUpFinishAction(
    private val activity: SignUpActivity
) : () -> Unit {

    override fun invoke() {
        activity.transitionType = (
            if (activity.isMenu) TransitionType.Slide else TransitionType.Vertical
        )
        activity.finish()
    }
}
