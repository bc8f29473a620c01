/*
 * Starts a download of the calendar service configuration JSON for the preview activity's owner.
 * The loading flag is raised before the download, and OrderConfirmDialog clears it when it is
 * invoked.
 */
package app.anniversary.preview.callbacks

import app.common.event.OrderEnabledCallbackAdapter
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader

class CalendarConfigLoader(
    val owner: ConfigObserver<*>
) : () -> Unit {

    override fun invoke() {
        with(owner.activity) {
            // Raised here so the spinner covers the whole asynchronous download.
            viewModel.loadingLiveData.setValue(true)
            S3Downloader(this).downloadJsonAsync(
                    "calendar/mobile_app/Android/config.json",
                    clazz = ServerConfigLoader.ServiceConfig::class.java,
                    callback = OrderEnabledCallbackAdapter(OrderConfirmDialog(this)))
        }
    }
}
