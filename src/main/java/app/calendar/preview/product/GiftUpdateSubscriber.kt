/*
 * When a Single subscribes, writes the current edit to the default Realm. A gift payload selects
 * transaction kind 0, and a calendar payload selects kind 1.
 */
package app.calendar.preview.product

import app.order.payload.EditPayload
import io.realm.Realm
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class GiftUpdateSubscriber(
    val viewModel: CalendarPreviewViewModel
) : SingleOnSubscribe<Unit> {

    override fun subscribe(emitter: SingleEmitter<Unit>) {

        val realm = Realm.getDefaultInstance()
        try {

            val payload = this.viewModel.payload

            if (payload is EditPayload.GiftEditPayload) {
                realm.executeTransaction(GiftUpdateTransaction(0, this))
            } else if (payload is EditPayload.CalendarEditPayload) {
                realm.executeTransaction(GiftUpdateTransaction(1, this))
            }
        } finally {
            realm.close()
        }

        // Reached only if the transaction did not throw. Any other payload type writes nothing but
        // still reports success.
        emitter.onSuccess(Unit)
    }
}
