package app.common.event

import jp.co.pridavia.okuru.data.config.ProductType

/**
 * Looks up the delivery alert that the product type shows at this step of the order and posts it,
 * or null when there is none, to orderStates.
 */
fun OrderState.startOrder(productType: ProductType, scene: OrderStep) {
    orderInfo.fetchAlertInfo(productType, AlertSelectionCallback(this, scene))
}
