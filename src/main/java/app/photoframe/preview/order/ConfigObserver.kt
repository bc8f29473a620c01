/*
 * Observes a LiveData of alert data and passes each value, cast to ServiceConfigLoader.AlertData,
 * to handleConfigAlert together with a ConfigLoadLambda bound to this observer.
 */
package app.photoframe.preview.order

import androidx.lifecycle.Observer
import app.common.event.ServiceConfigLoader
import app.util.handleConfigAlert
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity

class ConfigObserver<T>(val activity: PhotoFrameOrderPreviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        handleConfigAlert(value as ServiceConfigLoader.AlertData?, activity, ConfigLoadLambda(this))
    }


}
