/*
 * Handles the keyboard action on an address field by starting a search with the typed text, then
 * moving focus to the first input if the search succeeds.
 */
package app.billaddress.update

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.ListLayoutBinding
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity

class BillAddressEditorActionListener(
    private val binding: ListLayoutBinding,
    private val activity: BillAddressUpdateActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView, action: Int, evt: KeyEvent?): Boolean {
        // Only the Next action is handled; returning false for any other action lets the default
        // handling run.
        if (action == EditorInfo.IME_ACTION_NEXT) {
            activity.viewModel.searchAddress(textView.text.toString()) { result ->
                if (result) {
                    binding.firstInput.requestFocus()
                }
            }
            // Returns at once, before the search reports back.
            return true
        }
        return false
    }
}
