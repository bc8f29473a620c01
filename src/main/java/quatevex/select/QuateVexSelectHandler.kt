/*
 * Listens to the confirm dialog: confirming closes the screen, and cancelling commits the selected
 * front and moves on to start month selection. On cancel it logs an analytics event, writes the
 * front id into the order payload, and opens StartMonthSelectActivity with the product id and
 * front id.
 */
package quatevex.select

import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.order.payload.SelectPayload.CalendarSelectPayload
import app.order.payload.SelectPayload.GiftSelectPayload
import app.fenleno.model.ConfirmDialogState
import app.util.AppUtils
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity

class QuateVexSelectHandler(private val activity: QuateVexSelectActivity) :
  ConfirmDialogState.DialogListener {

  override fun onConfirm() = activity.finish()

  override fun onCancel() {
    val viewModel = activity.viewModel
    // If no front is selected, cancelling does nothing: no event, no payload change and no
    // navigation.
    viewModel.selectedProductFront.value?.let { selected ->
      val frontId = selected.id
      AnalyticsLogger.logEvent(AnalyticsEvent().apply {
        eventType = 4
        quantity = selected.id
      })

      viewModel.selectedProductFront.value?.let {
        // Only gift and calendar payloads can hold the front. For a gift, the id goes on its first
        // photo calendar. Any other payload type throws.
        when (val payload = viewModel.payload) {
          is GiftSelectPayload -> {
            (payload.gift.photoCalendars.first() as Calendar).productFrontId = it.id
          }
          is CalendarSelectPayload -> {
            payload.calendar.productFrontId = it.id
          }
          else -> throw IllegalStateException("not allow payload")
        }
      }

      val intent = Intent(activity, StartMonthSelectActivity::class.java)
      intent.putExtra("PARAM_PRODUCT_ID", viewModel.productId)
      intent.putExtra("PARAM_PRODUCT_FRONT_ID", frontId)
      activity.startActivity(intent)
    }
  }
}
