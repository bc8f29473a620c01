/*
 * Closes the message card input screen when the observed event fires, handing the view model's
 * current result back as an OK result.
 */
package app.messagecard.edit

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputActivity

class ResultObserver(
    private val activity: MessageCardInputActivity
) : Observer<Void> {
    /**
     * The emitted value is ignored; only the firing matters.
     */
    override fun onChanged(value: Void?) {
        val intent = Intent()
        intent.putExtra(
            "PARAM_MESSAGE",
            activity.viewModel.result.value
        )
        activity.setResult(
            Activity.RESULT_OK,
            intent
        )
        activity.finish()
    }
}
