// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), a crash-report service. Plain
// stand-in: nothing is sent; the recorded exceptions and the user id are kept in this process.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private val recorded = mutableListOf<Throwable>()

    var userId: String? = null
        private set
    var isCollectionEnabled: Boolean = true
        private set

    fun recordException(throwable: Throwable) {
        synchronized(recorded) { recorded.add(throwable) }
    }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCollectionEnabled = enabled
    }

    fun recordedExceptions(): List<Throwable> = synchronized(recorded) { recorded.toList() }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
