package app.login.flow

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import jp.co.pridavia.okuru.ui.login.LoginActivity

/**
 * Opens the login screen asking for a result; the input tells it whether the menu opened it.
 */
class LoginResultContract : ActivityResultContract<Boolean, ActivityResult>() {

    override fun createIntent(context: Context, input: Boolean): Intent {
        return Intent(context, LoginActivity::class.java)
            .putExtra("key_need_result", true)
            .putExtra("key_is_menu", input)
    }

    /**
     * Returns the raw code and data unchanged, so callers check the result code themselves.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
