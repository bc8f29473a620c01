/*
 * Handles a line item generation response. If the response or the owner's success callback is
 * null, it fails the owner. Otherwise it passes the card id and the new line item id to the
 * callback.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.data.api.response.GeneratedLineItems

internal class LineItemConsumer(
    private val owner: OrderGenerateJob,
    private val cardId: Int
) : Consumer<Any?> {
    override fun accept(response: Any?) {
        val item = response as GeneratedLineItems?
        val callback = owner.onSuccess

        if (item == null || callback == null) {
            OrderGenerateJob.fail(
                owner,
                IllegalStateException()
            )
        } else {
            callback.invoke(
                OrderLineItem(cardId, item.lineItem.id)
            )
        }
    }
}
