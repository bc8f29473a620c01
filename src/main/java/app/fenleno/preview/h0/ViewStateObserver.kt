/*
 * Carries out preview actions posted by the view model. BackToHome shows the save-success message
 * and closes the screen when it is dismissed. Order shows a request label, then waits on
 * bindOrderResult. On success with an order, it builds an order payload, records the order start,
 * and sends members to the next order screen and everyone else to sign-up. On failure, it shows
 * the maintenance screen or an error message.
 */
package app.fenleno.preview.h0

import androidx.lifecycle.Observer
import app.data.repository.OkuruApi
import app.data.repository.bindOrderResult
import app.util.payloadScope
import app.lifecycle.trackStartOrder
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.fenleno.model.LabelState
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel
import org.koin.core.parameter.parametersOf

class ViewStateObserver(
    private val activity: FenleNoPreviewActivity
) : Observer<FenleNoPreviewViewModel.PreviewAction?> {

    override fun onChanged(action: FenleNoPreviewViewModel.PreviewAction?) {
        // A null action is ignored, and actions other than BackToHome and Order do nothing.
        if (action != null) {
            val activity = activity
            when (action) {
                FenleNoPreviewViewModel.PreviewAction.BackToHome -> {
                    activity.showAlert(
                        null,
                        activity.getString(R.string.calendar_preview_succeeded_to_save_h_u_d_status)
                    ) { _, _ -> OkuruApi.BindingAdapters.finishActivity(activity) }
                }
                FenleNoPreviewViewModel.PreviewAction.Order -> {
                    // The label state is posted to resultLiveData before the order result is
                    // bound.
                    val labelState = LabelState().apply {
                        label.set(activity.getString(R.string.calendar_preview_request_to_order_h_u_d_status))
                        enabled.set(true)
                    }
                    activity.viewModel.resultLiveData.value = labelState
                    activity.viewModel.bindOrderResult { order, success, error ->
                        activity.viewModel.loadingLiveData.value = false
                        // Loading has already been cleared above for every outcome before this
                        // branch.
                        if (success) {
                            // A success with a null order does nothing further.
                            if (order != null) {
                                // The payload is fetched from the Order-mode scope, with the order
                                // id, line item id, product type and view model payload as
                                // parameters; the result is not kept here.
                                activity.payloadScope(PayloadMode.Order).get(
                                    OrderPayload::class, null
                                ) {
                                    parametersOf(
                                        order.orderId,
                                        order.lineItemId,
                                        activity.viewModel.productType,
                                        activity.viewModel.payload
                                    )
                                }
                                trackStartOrder(activity.viewModel.productType)
                                if (activity.serviceLazy.value.isMember) {
                                    activity.openFenneTro()
                                } else {
                                    activity.openSignUp()
                                }
                            }
                        } else {
                            // A failure with a null error shows nothing. A MaintenanceException
                            // opens the maintenance screen, and any other error posts its
                            // description message to errorLiveData.
                            if (error != null) {
                                if (error is MaintenanceException) {
                                    OkuruApi.showMaintenance(activity)
                                } else {
                                    activity.viewModel.errorLiveData.value = OkuruApi.getErrorDescription(activity, error).message
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

}
