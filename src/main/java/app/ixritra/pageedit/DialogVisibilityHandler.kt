/*
 * Keeps one alert dialog in step with the UI state: shown while Idle or Ready, dismissed for any
 * other state.
 */
package app.ixritra.pageedit

import android.app.AlertDialog
import app.ixritra.pages.usecase.UiState

class DialogVisibilityHandler(private val dialog: AlertDialog) : (UiState) -> Unit {

    override fun invoke(state: UiState) {
        when (state) {
            is UiState.Idle,
            is UiState.Ready -> {
                // The isShowing checks stop a second show or a dismiss of a dialog that is not
                // showing.
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
            else -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }
}
