package app.ixritra.pageedit

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import app.ui.util.DialogButton

/**
 * A button of the save alert built with the dialog's own buttons: index 0 is the positive button,
 * 1 the neutral and 2 the negative one. The choice goes to result; the labels are those of the
 * buttons in the same order.
 */
class SaveAlertButtonListener(
    private val index: Int,
    val title: String?,
    private val dialog: AlertDialog?,
    val positiveText: String,
    private val result: MutableLiveData<DialogButton>,
    val neutralText: String,
    val negativeText: String,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog?.dismiss()
        result.value = when (index) {
            0 -> DialogButton.POSITIVE
            1 -> DialogButton.NEUTRAL
            2 -> DialogButton.NEGATIVE
            else -> throw IllegalArgumentException("Unknown button index: $index")
        }
    }
}
