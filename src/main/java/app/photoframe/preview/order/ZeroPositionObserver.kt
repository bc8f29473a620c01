/*
 * Shows the delay description popup with a zero argument whenever the observed value is true;
 * false or null do nothing.
 */
package app.photoframe.preview.order

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity

class ZeroPositionObserver<T>(val activity: PhotoFrameOrderPreviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as Boolean?) == true) {
            activity.showDelayDescriptionPopup(0L)
        }
    }

}
