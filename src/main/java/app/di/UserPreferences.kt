/*
 * Keeps app-wide flags and identifiers as properties of one PreferenceHolder object. Any code can
 * read or assign them directly, and each assignment is persisted through the library's shared
 * preferences.
 */
package app.di

import com.marcinmoskala.kotlinpreferences.PreferenceHolder

// Each preference is stored under its property name.
object UserPreferences : PreferenceHolder() {
    /**
     * Each Boolean flag defaults to false.
     */
    var didShowWalkThrough: Boolean by bindToPreferenceField(false, null)

    var didRequestRemoteNotification: Boolean by bindToPreferenceField(false, null)

    /**
     * Reads 0 until a value has been stored.
     */
    var userRole: Int by bindToPreferenceField(0, null)

    /// ユーザのID。
    var userId: String? by bindToPreferenceFieldNullable(null)

    /**
     * Nullable, so null means nothing has been saved yet.
     */
    var assetIdsUsedBefore: String? by bindToPreferenceFieldNullable(null)

    var didShowCalendarEditTutorial: Boolean by bindToPreferenceField(false, null)
    var didShowWelriDorSelectTutorial: Boolean by bindToPreferenceField(false, null)

    var didSubscribeTopic: Boolean by bindToPreferenceField(false, null)

    /**
     * Non-null, so these three read as an empty string rather than null until assigned.
     */
    var jalnevelUserId: String by bindToPreferenceField("", null)
    var jalnevelDeviceId: String by bindToPreferenceField("", null)
    var jalnevelSessionToken: String by bindToPreferenceField("", null)

    var ixritraDidShowAssistTutorial: Boolean by bindToPreferenceField(false, null)
}
