package app.calendar.jobs

import io.reactivex.functions.BiConsumer
import jp.co.pridavia.okuru.data.api.response.GeneratedMessageCard
import jp.co.pridavia.okuru.data.db.MessageCard

/**
 * Records the generated card's id on the card and runs the owner's success callback; every other
 * outcome throws from accept.
 */
class MessageCardIdCallback(private val data: ByteArray, private val owner: CalendarUploader, index: Int, private val card: MessageCard) : BiConsumer<GeneratedMessageCard?, Throwable?> {

    override fun accept(t: GeneratedMessageCard?, e: Throwable?) {
        if (t != null) {
            // The id is kept even when no success callback is set and the call then throws.
            card.messageCardId = t.messageCard.id
            owner.onSuccess?.let {
                it()
                return
            }
        }
        // Fails when the card was not generated or no success callback is set
        // The server's error is passed on as it is, so its cause is not lost.
        if (e != null) throw e
        error(data.toString())
    }
}
