/*
 * Passes any order-creation error, cast to Throwable, to OrderGenerateJob.fail.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer

internal class OrderErrorHandler<T>(private val uploader: OrderGenerateJob) : Consumer<T> {
  override fun accept(throwable: T) {
    OrderGenerateJob.fail(uploader, throwable as Throwable)
  }
}
