/*
 * Lets callers record exceptions, tag the user and toggle crash collection without depending on a
 * specific crash reporting backend.
 */
package app.analytics

interface CrashReporter {
    fun recordException(throwable: Throwable)
    fun setUserId(identifier: String)
    fun setCrashlyticsEnabled(enabled: Boolean)
}
