/*
 * Closes the sign-up screen when it gets an intent whose action is CLOSE_LOGIN_VIEW; any other
 * action or a null intent does nothing.
 */
package app.signup

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.signup.SignUpActivity

class SignUpCloseListener(
    private val activity: SignUpActivity
) : (Context?, Intent?) -> Unit {

    override fun invoke(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "CLOSE_LOGIN_VIEW" -> activity.finish()
        }
    }
}
