/*
 * Passes each config alert value, together with a fetch-order action, to the shared config alert
 * handler.
 */
package app.norvaro.preview

import app.common.event.ServiceConfigLoader
import app.util.handleConfigAlert
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity

internal class ConfigObserver<T>(val activity: NorvaRoOrderPreviewActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Any non-null value that is not an AlertData makes this cast throw. The activity is
        // public so OrderFetchAction can reach it through this observer.
        handleConfigAlert(t as ServiceConfigLoader.AlertData?,
                activity,
                OrderFetchAction(this))
    }
}
