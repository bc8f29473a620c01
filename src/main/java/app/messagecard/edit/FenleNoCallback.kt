/*
 * Completes a FenleNo submission: on success it logs one analytics event per photo canvas, tracks
 * a fixed event and fires showEvent; on failure it posts the error message.
 */
package app.messagecard.edit

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel
import app.order.payload.EditPayload
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.analytics.EventTracker

class FenleNoCallback(val model: MessageCardEditViewModel, val payload: EditPayload.FenleNoEditPayload) : ((Boolean, String?) -> Unit) {
    override fun invoke(success: Boolean, errorMessage: String?) {
        if (success) {
            // A null gift or canvas list skips these events without stopping the rest of the
            // success path.
            payload.fenleNoGift?.photoCanvases?.forEach { fenleNo ->  //loop to send analytics event for each canvas.
                val photoFrameId = fenleNo.frontCoverId
                AnalyticsEvent().run {
                    eventType = 8
                    quantity = photoFrameId
                    AnalyticsLogger.logEvent(this)
                }
            }
            EventTracker.trackEvent("phj1zt")
            model.showEvent.value = null
        } else {
            // A failed upload shows its message, as the calendar's ShowPreviewResultAction does.
            model.errorLiveData.value = errorMessage
        }
        // Runs on both paths, which lowers the loading flag raised before submitFenleNo.
        model.loadingLiveData.value = false
    }
}
