/*
 * Activity result contract that opens the sign-up screen, always marked as needing a result, and
 * passes the result back unchanged.
 */
package app.signup

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import jp.co.pridavia.okuru.ui.signup.SignUpActivity

class SignUpContract : ActivityResultContract<Boolean?, ActivityResult>() {

    override fun createIntent(context: Context, input: Boolean?): Intent {
        return Intent(context, SignUpActivity::class.java)
            .putExtra("key_need_result", true)
            .putExtra("key_is_menu", input)
    }

    /**
     * Wraps the raw code and intent without parsing them, so the caller must check for RESULT_OK.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
