/*
 * Handles the result of preparing a preview. The loading flag is cleared first, whatever the
 * outcome.
 */
package app.fenleno.edit

import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class FenleNoEditPreviewLambda(
    private val activity: FenleNoEditActivity
) : Function2<Boolean, String?, Unit> {

    override fun invoke(result: Boolean, errMessages: String?) {
        with (activity) {
            viewModel.loadingLiveData.setValue(false)
            if (result) {
                // Logs one event per canvas, so three canvases give three events, each carrying
                // that canvas's frontCoverId as its quantity.
                viewModel.fenleNoGift.photoCanvases.forEach { canvas ->
                    val coverType = canvas.frontCoverId
                    val frontCoverEvent = AnalyticsEvent()
                    frontCoverEvent.eventType = 8
                    frontCoverEvent.quantity = coverType
                    AnalyticsLogger.logEvent(frontCoverEvent)
                }
                // After the per-canvas events, sends one tracking call with a fixed token and
                // opens the preview screen.
                app.util.AppUtils.trackAdjustEvent("phj1zt")
                val intent = Intent(this, FenleNoPreviewActivity::class.java)
                startActivity(intent)
            }
            else {
                // Errors go to errorLiveData, which may receive null if no message was given.
                viewModel.errorLiveData.setValue(errMessages)
            }
        }
    }
}
