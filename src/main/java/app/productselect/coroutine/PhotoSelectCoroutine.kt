/*
 * Fetches the mask count for a product front and start month, then writes the front ID and month
 * into the selection payload. It sets the payload's position to the mask count and publishes that
 * count paired with multiple selection mode through colorSizeIndex. Failures go to errorHandler.
 */
package app.productselect.coroutine

import app.data.repository3.Result
import app.order.payload.SelectPayload
import app.order.payload.SelectPayload.CalendarSelectPayload
import app.order.payload.SelectPayload.GiftSelectPayload
import app.photoselect.BasePhotoSelectActivity
import app.util.GiftAppUtils
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel

class PhotoSelectCoroutine(
    private val viewModel: ProductSelectViewModel,
    private val productId: Int,
    private val startMonth: String,
    private val target: SelectPayload
) {
    suspend operator fun invoke(productFrontId: Int) {
        val selectionMode = BasePhotoSelectActivity.SelectionMode.Multiple
        when (val front =
            viewModel.productsRepository.getFrontMaskCount(
                productId,
                productFrontId,
                startMonth
            )
        ) {
            is Result.Success -> {
                val maskCount = front.data.maskCount
                // Any payload other than these two types gets no update and nothing is published.
                when (target) {
                    is CalendarSelectPayload -> {
                        target.calendar.productFrontId = productFrontId
                        target.calendar.startMonth = startMonth
                        // position holds the mask count rather than an index, so a front with 12
                        // masks stores 12.
                        target.position = maskCount
                        viewModel.colorSizeIndex.value =
                            maskCount to selectionMode
                    }
                    is GiftSelectPayload -> {
                        val productType = target.productType
                        when {
                            // productType!! throws if the gift payload has no product type. A gift
                            // that is neither calendar kind is left unchanged, and nothing is
                            // published for it.
                            productType!!.isGiftCalendarProductType() || productType.isJalnevelCalendar() -> {
                                GiftAppUtils.getPhotoCalendarsValue(target.gift).productFrontId = productFrontId
                                GiftAppUtils.getPhotoCalendarsValue(target.gift).startMonth = startMonth
                                target.position = maskCount

                                viewModel.colorSizeIndex.value =
                                    maskCount to selectionMode
                            }
                        }
                    }
                }
            }
            is Result.Failure -> {
                viewModel.errorHandler.invoke(front.throwable)
            }
        }
    }
}
