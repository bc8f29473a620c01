package app.util

import android.app.Activity
import android.app.AlertDialog
import app.data.repository.createStatusDialog
import app.fenleno.model.LabelState

/** A progress dialog bound to [state] (label and progress) that the user cannot cancel. */
fun Activity.createProgressDialog(state: LabelState): AlertDialog = createStatusDialog(this, state)
