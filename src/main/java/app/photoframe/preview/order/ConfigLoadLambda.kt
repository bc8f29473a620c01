/*
 * Reloads the remote service config when invoked: it sets the owner activity's loading flag, then
 * downloads a JSON config asynchronously and passes the parsed result through the adapter to an
 * OrderStartLambda for the same activity.
 */
package app.photoframe.preview.order

import app.common.event.OrderEnabledCallbackAdapter
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader

class ConfigLoadLambda(val owner: ConfigObserver<*>) : () -> Unit {
    override fun invoke() {
        owner.run {
            activity.apply {
                // Set before the download starts; OrderStartLambda sets it back to false when it
                // runs.
                viewModel.loadingLiveData.value = true
                S3Downloader(activity).downloadJsonAsync(
                    "calendar/mobile_app/Android/config.json",
                    clazz = ServerConfigLoader.ServiceConfig::class.java,
                    callback = OrderEnabledCallbackAdapter(OrderStartLambda(activity))
                )
            }
        }
    }
}
