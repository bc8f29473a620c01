package app.data.repository

import android.app.Activity
import app.common.event.ServiceConfigLoader
import app.util.handleConfigAlert

/**
 * Shows the service config's alert of a step, whose OK button runs [proceed]; with no alert
 * (null) the step runs at once.
 */
fun ServiceConfigLoader.AlertData?.showAlert(activity: Activity, proceed: () -> Unit) =
    handleConfigAlert(this, activity, proceed)
