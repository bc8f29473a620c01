/*
 * Waits briefly, then moves the cursor to the end of the input field and asks the input method to
 * show the soft keyboard.
 */
package app.messagecard.edit

import android.content.Context
import android.view.inputmethod.InputMethodManager
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputActivity
import kotlinx.coroutines.delay

class ShowKeyboardCoroutine(
    private val activity: MessageCardInputActivity
) {
    suspend fun invoke() {
        // Must run inside a coroutine, since delay suspends for 100 ms.
        delay(100)
        val inputField = activity.binding.inputField
        inputField.let {
            if (it.text.length >= 0) {
                it.setSelection(it.text.length)
            }
            // If the safe cast yields null, the keyboard request is skipped.
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
