package app.ixritra.pageedit

import androidx.lifecycle.Observer
import app.ui.util.DialogButton

/**
 * The button of the dialog shown once the book is saved: Home leaves the editor for the home
 * screen, OK stays in it.
 */
class SaveDialogResultObserver(private val owner: PageEditResultObserver) : Observer<DialogButton> {
    override fun onChanged(value: DialogButton) {
        if (value == DialogButton.NEGATIVE) {
            owner.activity.goHome()
        }
    }
}
