package app.messagecard.edit

import android.util.TypedValue
import android.widget.EditText
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputActivity
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputViewModel

/**
 * Called after layout; before it, the width is zero and so is the size.
 */
class EditTextFitter(val text: EditText, val activity: MessageCardInputActivity) : () -> Unit {
    // Sizes the text so that a full line fills the inner width of the field
    override fun invoke() {
        val width = text.width - (text.paddingLeft + text.paddingRight)
        // The limits come from the view model (22 characters by default).
        val validation = activity.viewModel.validationData
        // For example, a 600px field with 20px padding each side and 14 characters per line with
        // no spacing gives 560 / 14 = 40px.
        val size = width / (validation.maxNumberOfTextPerLine + text.letterSpacing)
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
