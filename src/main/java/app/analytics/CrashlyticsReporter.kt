/*
 * Implements CrashReporter by passing every call to the FirebaseCrashlytics singleton returned by
 * getInstance.
 */
package app.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsReporter : CrashReporter {
    override fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun setUserId(identifier: String) {
        FirebaseCrashlytics.getInstance().setUserId(identifier)
    }

    override fun setCrashlyticsEnabled(enabled: Boolean) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
    }

    companion object {
        /**
         * A shared holder that starts null; nothing in this class assigns it, so callers must set
         * it before use.
         */
        @JvmField
        var instance: CrashReporter? = null
    }
}
