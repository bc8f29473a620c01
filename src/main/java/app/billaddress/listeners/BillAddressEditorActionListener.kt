/*
 * Turns the keyboard's Next action on the bill address screen into an address search with the
 * field's text, moving focus to the first input only when the search callback reports true.
 */
package app.billaddress.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.ListLayoutBinding
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterActivity

class BillAddressEditorActionListener(
    private val binding: ListLayoutBinding,
    private val activity: BillAddressRegisterActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            activity.viewModel.searchAddress(v.text.toString()) {
                if (it) {
                    binding.firstInput.requestFocus()
                }
            }
            // Consuming Next stops the default focus move; every other action returns false and
            // keeps its default handling.
            return true
        } else {
            return false
        }
    }
}
