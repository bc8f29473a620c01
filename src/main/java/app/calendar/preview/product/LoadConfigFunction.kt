/*
 * Shows the loading indicator, then starts an asynchronous download of the calendar config JSON.
 * The result goes through OrderEnabledCallbackAdapter to ShowOrderEntryFunction. That function
 * clears loading and either continues to ordering or opens the maintenance page.
 */
package app.calendar.preview.product

import app.common.event.OrderEnabledCallbackAdapter
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader

class LoadConfigFunction(
    val observer: ConfigLoadObserver<*>
) : () -> Unit {

    override fun invoke() {

        val activity = this.observer.activity

        activity.viewModel.loadingLiveData.setValue(true)

        val loader = S3Downloader(activity)

        val klass = ServerConfigLoader.ServiceConfig::class.java

        val path = "calendar/mobile_app/Android/config.json"

        val callback = ShowOrderEntryFunction(activity)

        loader.downloadJsonAsync(path, clazz = klass, callback = OrderEnabledCallbackAdapter(callback))
    }
}
