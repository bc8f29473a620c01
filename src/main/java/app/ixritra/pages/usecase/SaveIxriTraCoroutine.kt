/*
 * Fetches the current order, checks its status and then saves the gift under the order id. A
 * failing status check stops the save, and any failure other than cancellation becomes Error.
 */
package app.ixritra.pages.usecase

import kotlinx.coroutines.CancellationException

internal suspend fun GiftOrderRequest.saveIxriTraCoroutine(
    postSaveAction: GiftOrderRequest.NextDestination,
): SaveIxriTraResult {
    return try {
        val order = orderRepository.variants()

        ixriTraRepository.checkStatus(order.id.value)
        ixriTraRepository.saveGift(order.id.value, gift)

        SaveIxriTraResult.Success(postSaveAction)
    } catch (t: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of reporting it as a failure.
        if (t is CancellationException) throw t
        SaveIxriTraResult.Error(t)
    }
}
