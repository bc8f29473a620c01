/*
 * Reacts to the service config's alert result. handleConfigAlert deals with any alert and then
 * runs the block, which turns loading on and requests the server config JSON.
 * OrderEnabledCallbackAdapter passes the order switch from that config to
 * OrderConfirmDialogHandler, which turns loading off again.
 */
package app.ui.brareto.preview.action

import androidx.lifecycle.Observer
import app.common.event.OrderEnabledCallbackAdapter
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader
import app.common.event.ServiceConfigLoader
import app.util.handleConfigAlert
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity

/**
 * Shows the delivery alert (if any), then reads the order switch from the server config; the
 * answer goes to [OrderConfirmDialogHandler].
 */
class ConfigResultObserver(private val activity: BraretoOrderPreviewActivity) : Observer<ServiceConfigLoader.AlertData?> {
    override fun onChanged(result: ServiceConfigLoader.AlertData?) {
        handleConfigAlert(result, activity) {
            // Loading goes on before the request; OrderConfirmDialogHandler is the step that sets
            // it back to false.
            activity.viewModel.loadingLiveData.value = true
            // The answer arrives through the callback, not as a return value of this call.
            S3Downloader(activity).downloadJsonAsync(
                "calendar/mobile_app/Android/config.json",
                clazz = ServerConfigLoader.ServiceConfig::class.java,
                callback = OrderEnabledCallbackAdapter(OrderConfirmDialogHandler(activity))
            )
        }
    }
}
