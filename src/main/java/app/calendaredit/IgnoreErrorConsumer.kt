/*
 * Swallows every throwable passed to it, so errors have no effect.
 */
package app.calendaredit

import io.reactivex.functions.Consumer

/**
 * エラーは無視する
 */
object IgnoreErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
    }
}
