/*
 * This is the last step of the chain. It fetches how many photos the chosen front needs and copies
 * the product, the front, the start month and that count into the calendar selection payload. It
 * then publishes defaultCalendarData through calendarState and ends loading; a failure goes to
 * errorHandler.
 */
package app.peltenia.select.handlers

import app.data.repository3.Result
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel

/**
 * [fetchProductFrontJob]からの続き
 */
suspend fun ZozoProductSelectViewModel.fetchMaskCountJob(
    productId: Int,
    productFrontId: Int,
    startMonth: String
) {
    // 写真の必要枚数を取得
    when (val result = productsRepository.getFrontMaskCount(
        productId = productId,
        productFrontId = productFrontId,
        startMonth = startMonth
    )) {
        is Result.Success -> {
            defaultCalendarData.maskCount = result.data.maskCount
            val payload = this.payload
            check(payload is SelectPayload.DefaultCalendarSelectPayload) { "Illegal State Error" }
            // Relies on product and productFront having been set by the earlier steps; a null here
            // throws.
            payload.calendar.productId = defaultCalendarData.product!!.id
            payload.calendar.productFrontId = defaultCalendarData.productFront!!.id
            payload.calendar.startMonth = defaultCalendarData.startMonth
            payload.calendar.collaborationItem = true
            // The payload position carries the required photo count.
            payload.position = defaultCalendarData.maskCount
            // 次の画面に遷移
            calendarState.setValue(defaultCalendarData)
            // ローディング終了
            loadingLiveData.setValue(false)
        }
        is Result.Failure -> errorHandler(result.throwable)
    }
}
