package app.util

import android.app.Activity
import app.data.repository.OkuruApi.BindingAdapters

/**
 * Shows an error message that can't be cancelled, with one OK button that runs [clickListener]
 * once the dialog has closed (the app's one-button alert).
 */
fun Activity.showErrorDialog(message: String?, clickListener: () -> Unit) =
    BindingAdapters.showAlert(this, null, message, clickListener)
