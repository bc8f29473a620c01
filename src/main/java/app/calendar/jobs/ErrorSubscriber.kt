/*
 * Fails every subscriber at once with an IllegalStateException whose message is the unknown-error
 * string read from owner's context.
 */
package app.calendar.jobs

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.IdResult

class ErrorSubscriber(private val owner: CalendarUploader) : SingleOnSubscribe<IdResult> {
    override fun subscribe(s: SingleEmitter<IdResult>) {
        s.onError(IllegalStateException(owner.context.getString(R.string.unknown_error_message)))
    }
}
