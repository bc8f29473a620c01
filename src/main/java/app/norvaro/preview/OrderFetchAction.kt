package app.norvaro.preview

import app.common.event.OrderEnabledCallbackAdapter
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader

internal class OrderFetchAction(private val holder: ConfigObserver<*>) : () -> Unit {

    override fun invoke() {
        val activity = holder.activity
        // Shown before the config download starts; OrderConfirmHandler hides it when the result
        // arrives.
        activity.viewModel.loadingLiveData.setValue(true)
        val downloader = S3Downloader(activity)
        val complete = OrderConfirmHandler(activity)
        downloader.download("calendar/mobile_app/Android/config.json",
                type = ServerConfigLoader.Config::class.java,
                callback = OrderEnabledCallbackAdapter(complete))
    }
}
