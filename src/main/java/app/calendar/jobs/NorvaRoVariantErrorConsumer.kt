/*
 * Forwards a failed variant request to the SingleEmitter, cast to Throwable.
 */
package app.calendar.jobs

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

internal class NorvaRoVariantErrorConsumer<T>(private val emitter: SingleEmitter<Int>) : Consumer<T> {
  override fun accept(throwable: T) {
    emitter.onError(throwable as Throwable)
  }

}
