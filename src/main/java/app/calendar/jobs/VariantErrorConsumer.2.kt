package app.calendar.jobs

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

/**
 * Passes the failure on so the variant Single ends in error.
 */
internal class VariantErrorConsumer<T>(private val emitter: SingleEmitter<Int>) : Consumer<T> {
  override fun accept(throwable: T) {
    emitter.onError(throwable as Throwable)
  }

}
