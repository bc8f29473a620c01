/*
 * On the keyboard's Next action, passes the field's text to requestZipCode and moves focus to
 * firstInput only if that reports success.
 */
package p.a.a.a.b.shipmentregister

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.ListLayoutBinding
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterActivity

class RegisterEditorActionListener(
  private val binding: ListLayoutBinding,
  private val activity: ShipmentRegisterActivity
) : TextView.OnEditorActionListener {

  override fun onEditorAction(
    view: TextView,
    actionId: Int,
    keyEvent: KeyEvent?
  ): Boolean {
    var handled = false
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      val model = activity.viewModel
      // Focus moves on only when the view model reports success
      model.requestZipCode(view.text.toString()) handle@{ ok ->
        if (!ok) return@handle
        binding.firstInput.requestFocus()
      }
      // The action is consumed at once, before the lookup answers, so the default Next handling
      // does not run; other actions return false.
      handled = true
    }
    return handled
  }
}
