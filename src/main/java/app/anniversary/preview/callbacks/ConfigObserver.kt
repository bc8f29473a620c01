/*
 * Observes configuration alert data and passes it to handleConfigAlert, together with a
 * CalendarConfigLoader that can restart the configuration download.
 */
package app.anniversary.preview.callbacks

import app.common.event.ServiceConfigLoader
import app.util.handleConfigAlert
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity

class ConfigObserver<T>(
    val activity: AnniversaryGiftPreviewActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        // The value is cast to a nullable AlertData, so a null change is passed on unchanged.
        handleConfigAlert(value as ServiceConfigLoader.AlertData?, activity, CalendarConfigLoader(this))
    }
}
