package app.norvaro.preview

import app.common.event.ServiceConfigLoader
import app.data.repository.showServerAlert
import e3.o.x
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity

internal class ConfigObserver<T>(val activity: NorvaRoOrderPreviewActivity) : x<Any?> {

    override fun d(t: Any?) {
        // The alert data may be null. The order fetch runs as the follow-up action.
        showServerAlert(t as ServiceConfigLoader.AlertData?,
                activity,
                OrderFetchAction(this))
    }
}
