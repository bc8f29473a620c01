/*
 * Turns the loading indicator on, then downloads the config JSON asynchronously. The result goes
 * through an adapter to OrderConfirmHandler, which turns the indicator off again.
 */
package app.norvaro.preview

import app.common.event.OrderEnabledCallbackAdapter
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader

internal class OrderFetchAction(private val holder: ConfigObserver<*>) : () -> Unit {

    override fun invoke() {
        val activity = holder.activity
        activity.viewModel.loadingLiveData.setValue(true)
        val downloader = S3Downloader(activity)
        val complete = OrderConfirmHandler(activity)
        // The JSON is parsed as ServerConfigLoader.ServiceConfig, and the adapter passes the
        // outcome on to the Boolean callback.
        downloader.downloadJsonAsync("calendar/mobile_app/Android/config.json",
                clazz = ServerConfigLoader.ServiceConfig::class.java,
                callback = OrderEnabledCallbackAdapter(complete))
    }
}
