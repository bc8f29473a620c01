/*
 * Acts on the preview's screen action after a save. BackToHome shows a success alert that finishes
 * the activity. Order posts a request label and waits on bindOrderResult. A successful order
 * builds the Order payload from the order and line item ids, the product type and the payload,
 * logs the start, and opens the cart for members or sign-up otherwise. A maintenance error opens
 * the maintenance screen, and other errors post their description to errorLiveData.
 */
package app.ui.brareto.preview.action

import androidx.lifecycle.Observer
import app.data.repository.OkuruApi
import app.data.repository.bindOrderResult
import app.fenleno.model.LabelState
import app.lifecycle.trackStartOrder
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.util.payloadScope
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel.ScreenAction
import org.koin.core.parameter.parametersOf

/**
 * After the gift is saved: BackToHome tells the user and closes the screen; Order registers the
 * order and goes on to the cart (members) or to sign-up.
 */
class PreviewStateObserver(private val activity: BraretoOrderPreviewActivity) : Observer<ScreenAction?> {
    override fun onChanged(action: ScreenAction?) {
        when (action) {
            // The alert has no title; the activity finishes from the alert's callback, so the
            // screen stays until the user answers it.
            ScreenAction.BackToHome -> activity.showAlert(
                null,
                activity.getString(R.string.photo_frame_preview_succeeded_to_save_h_u_d_status)
            ) { _, _ -> OkuruApi.BindingAdapters.finishActivity(activity) }
            ScreenAction.Order -> order()
            // A null action does nothing.
            null -> Unit
        }
    }

    private fun order() {
        val model = activity.viewModel
        // The request status is posted before the order result arrives, so it shows while the
        // request runs.
        model.resultLiveData.value = LabelState().apply {
            label.set(activity.getString(R.string.calendar_preview_request_to_order_h_u_d_status))
            enabled.set(true)
        }
        // Every outcome turns loading off before branching.
        model.bindOrderResult { order, success, error ->
            model.loadingLiveData.value = false
            if (success) {
                // Success without an order stops here: no payload, no tracking, no navigation.
                if (order == null) return@bindOrderResult
                // The returned payload is not kept here; the call has the Order scope build it
                // from these four values, in this order.
                activity.payloadScope(PayloadMode.Order).get<OrderPayload>(OrderPayload::class, null) {
                    parametersOf(order.orderId, order.lineItemId, model.productType, model.payload)
                }
                trackStartOrder(model.productType)
                // Member status is read at the moment the result arrives.
                if (activity.authManager.isMember) activity.openFenneTro() else activity.openSignUp()
            } else if (error != null) {
                if (error is MaintenanceException) {
                    OkuruApi.showMaintenance(activity)
                } else {
                    model.errorLiveData.value = OkuruApi.getErrorDescription(activity, error).message
                }
            }
        }
    }
}
