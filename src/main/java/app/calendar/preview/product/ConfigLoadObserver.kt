/*
 * Passes each emitted service-config alert, which may be null, to handleConfigAlert. A
 * LoadConfigFunction is passed with it as the click handler, and it starts a fresh config download
 * when called.
 */
package app.calendar.preview.product

import androidx.lifecycle.Observer
import app.common.event.ServiceConfigLoader
import app.util.handleConfigAlert
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity

class ConfigLoadObserver<T>(
    val activity: CalendarPreviewActivity
) : Observer<T> {

    override fun onChanged(value: T) {

        val activity = this.activity
        val alertData = value as ServiceConfigLoader.AlertData?

        val clickHandler = LoadConfigFunction(this)

        handleConfigAlert(alertData, activity, clickHandler)
    }
}
