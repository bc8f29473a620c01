/*
 * Handles the availability response: it clears loading, sets the global product type to zozoOmake,
 * resets the payload scopes of every PayloadMode, writes the entered coupon code and that type
 * into the select payload, and only then publishes the result to isLoading.
 */
package app.peltenia.description.handler

import app.util.payloadScope
import app.util.resetPayloadScopes
import android.app.Application
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel

class ProductAvailableHandler(
    private val model: ZozoDescriptionViewModel
) : (BoolResult) -> Unit {
    override fun invoke(result: BoolResult) {
        model.loadingLiveData.value = false
        model.context.applicationContext.let {
            it as Application
            val type = ProductType.zozoOmake
            ProductTypeHolder.productType = type
            // The reset comes before the lookup below, so the code is written into the payload
            // obtained after the reset.
            it.resetPayloadScopes(PayloadMode.values().toList())
            val payload = it.payloadScope(PayloadMode.Select).get<SelectPayload>()
            if (payload is SelectPayload.DefaultCalendarSelectPayload) {
                payload.calendar.couponCode = model.textValue
                payload.productType = type
            } else {
                throw IllegalStateException("Illegal State Error")
            }
        }
        model.isLoading.value = result.result
    }
}
