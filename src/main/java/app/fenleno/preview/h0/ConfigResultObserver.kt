/*
 * Reacts to a service-config alert result by passing it to handleConfigAlert with a follow-up
 * block. That block turns loading on and fetches the server config JSON, and the downloaded result
 * reaches ConfigCompleteHandler through OrderEnabledCallbackAdapter.
 */
package app.fenleno.preview.h0

import androidx.lifecycle.Observer
import app.common.event.OrderEnabledCallbackAdapter
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader
import app.common.event.ServiceConfigLoader
import app.util.handleConfigAlert
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity

class ConfigResultObserver(
    private val activity: FenleNoPreviewActivity
) : Observer<ServiceConfigLoader.AlertData?> {

    override fun onChanged(result: ServiceConfigLoader.AlertData?) {
        handleConfigAlert(result, activity) {
            // Loading is turned on here and turned off again in ConfigCompleteHandler.
            activity.viewModel.loadingLiveData.value = true
            S3Downloader(activity).downloadJsonAsync("calendar/mobile_app/Android/config.json",
                    clazz = ServerConfigLoader.ServiceConfig::class.java,
                    callback = OrderEnabledCallbackAdapter(ConfigCompleteHandler(activity)))
        }
    }

}
