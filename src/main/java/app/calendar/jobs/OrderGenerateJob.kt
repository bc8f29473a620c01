/*
 * Holds what an order request needs, namely the API, a Context and a batch size, plus optional
 * success and error callbacks. fail invokes the error callback when one is set and records the
 * exception with the crash reporter in either case.
 */
package app.calendar.jobs

import android.content.Context
import app.data.repository.OkuruApi
import app.analytics.CrashReporter
import app.analytics.CrashlyticsReporter
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class OrderGenerateJob(@NotNull val api: OkuruApi, @NotNull val context: Context, val batchSize: Int) {
    @Nullable
    var onSuccess: ((OrderLineItem) -> Unit)? = null
    @Nullable
    var onError: ((Throwable) -> Unit)? = null

    /**
     * A shared reporter instance is reused; when none exists, one is created and stored for later
     * jobs.
     */
    private val cache: CrashReporter = CrashlyticsReporter.instance
        ?: CrashlyticsReporter().also { CrashlyticsReporter.instance = it }
    val phase = 1

    fun fail(e: Throwable) {
        onError?.invoke(e)
        cache.recordException(e)
    }

    companion object {
        /** The form in which the job's callbacks report a failure. */
        fun fail(job: OrderGenerateJob, e: Throwable) = job.fail(e)
    }
}
