/*
 * Casts the received error to Throwable and fails the variant Single's emitter with it.
 */
package app.calendar.jobs

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

internal class VariantErrorConsumer(private val emitter: SingleEmitter<Int>) : Consumer<Any> {
    override fun accept(error: Any) {
        val throwable = error as Throwable
        emitter.onError(throwable)
    }
}
