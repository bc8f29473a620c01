/*
 * Shows the first alert on the photo selection screen after a short wait. The extension launches a
 * child coroutine that sleeps 300 ms and suspends until it ends. It then reads the selected items
 * and shows an alert with the required count only when there are none.
 */
package app.photoselect

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowDelayInitialAlertCoroutine(private val activity: PhotoSelectActivity) {

    suspend fun CoroutineScope.showDelayInitialAlert() = launch {
        delay(300L)
    }
        .join().also {
            (activity.viewModel.selectedItems.value as Collection<*>?).let { items ->
                    when {
                        // Null counts as empty here, so a selection that has not loaded yet also
                        // shows the alert.
                        items.isNullOrEmpty() -> {
                            val productType = activity.viewModel.payload.productType!!
                            activity.showAlert(
                                null,
                                activity.getString(
                                    R.string.photo_select_initial_alert_title_request,
                                    activity.viewModel.requiredCount
                                ),
                                null
                            )
                        }
                    }
                }
        }
}
