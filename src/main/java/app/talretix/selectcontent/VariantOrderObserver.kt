package app.talretix.selectcontent

import androidx.lifecycle.Observer
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.data.repository.bindOrderResult
import app.lifecycle.trackStartOrder
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.productselect.coroutine.LoadProductsFunction
import app.util.payloadScope
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity
import org.koin.android.ext.android.get

/**
 * The variant made for a chosen product without photos (variantId) goes to the order, as on the
 * product select (SelectionObserver, OrderResultHandler): its line item starts the Order payload,
 * then the cart opens for a member and the sign-up for a guest; a failure shows its message.
 */
internal class VariantOrderObserver(private val activity: TalreTixSelectContentActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val viewModel = activity.viewModel
        viewModel.bindOrderResult { lineItem, success, error ->
            viewModel.loadingLiveData.value = false
            if (success) {
                lineItem ?: return@bindOrderResult
                val productType = viewModel.getSelectedProductType()
                activity.payloadScope(PayloadMode.Order).get(OrderPayload::class, null, LoadProductsFunction(lineItem, productType))
                trackStartOrder(productType)
                if (activity.get<AuthManager>().isMember) activity.openFenneTro() else activity.openSignUp()
            } else if (error is MaintenanceException) {
                OkuruApi.showMaintenance(activity)
            } else if (error != null) {
                viewModel.errorLiveData.value = OkuruApi.getErrorDescription(activity, error).message
            }
        }
    }
}
