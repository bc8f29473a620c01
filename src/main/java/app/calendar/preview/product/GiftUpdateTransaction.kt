/*
 * Performs the Realm write that GiftUpdateSubscriber selects, reaching the payload and the
 * calendar through the subscriber's view model.
 */
package app.calendar.preview.product

import app.order.payload.EditPayload
import io.realm.Realm
import java.util.Date

// kind 0 stamps and saves the edited gift, kind 1 stamps and saves the calendar
class GiftUpdateTransaction(
    val kind: Int,
    val subscriber: GiftUpdateSubscriber
) : Realm.Transaction {

    override fun execute(realm: Realm) {

        if (this.kind == 0) {
            // A single Date is shared so the gift and the calendar end up with the same updatedAt.
            val date = Date()

            (this.subscriber.viewModel.payload as EditPayload.GiftEditPayload).gift?.updatedAt = date
            this.subscriber.viewModel.getCalendar().updatedAt = date

            val gift = (this.subscriber.viewModel.payload as EditPayload.GiftEditPayload).gift
            // The !! throws if the gift payload holds no gift. The exception then escapes
            // executeTransaction and the write is abandoned.
            realm.copyToRealmOrUpdate(gift!!)
        } else if (this.kind == 1) {
            this.subscriber.viewModel.getCalendar().updatedAt = Date()
            realm.copyToRealmOrUpdate(this.subscriber.viewModel.getCalendar())
        } else {
            throw NullPointerException()
        }
    }
}
