/*
 * Passes any error to OrderGenerateJob.fail for the owner. A null throwable throws
 * NullPointerException instead.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer

internal class UploadErrorConsumer(private val owner: OrderGenerateJob) : Consumer<Any?> {
    override fun accept(throwable: Any?) {
        OrderGenerateJob.fail(
            owner,
            (throwable as Throwable?)!!
        )
    }
}
