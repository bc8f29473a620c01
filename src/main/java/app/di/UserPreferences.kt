package app.di

import f3.m.a.a
import f3.m.a.b
import f3.m.a.c.e

// Each preference is bound with its class and the type captured by an anonymous subclass of b.
object UserPreferences : a() {
    /**
     * Each Boolean flag passes false as its third argument and null as its last. The class and the
     * captured type must name the same type.
     */
    var didShowWalkThrough: Boolean by a(Boolean::class, object : b<Boolean>() {}.c, false, null)

    var didRequestRemoteNotification: Boolean by a(Boolean::class, object : b<Boolean>() {}.c, false, null)

    var userRole: Int by a(Int::class, object : b<Int>() {}.c, 0, null)

    /// ユーザのID。
    var userId: String? by e(String::class, object : b<String>() {}.c, null)

    var assetIdsUsedBefore: String? by e(String::class, object : b<String>() {}.c, null)

    var didShowCalendarEditTutorial: Boolean by a(Boolean::class, object : b<Boolean>() {}.c, false, null)
    var didShowWelriDorSelectTutorial: Boolean by a(Boolean::class, object : b<Boolean>() {}.c, false, null)

    var didSubscribeTopic: Boolean by a(Boolean::class, object : b<Boolean>() {}.c, false, null)

    /**
     * These are non-null String properties, so reading them never yields null, unlike userId.
     */
    var jalnevelUserId: String by a(String::class, object : b<String>() {}.c, "", null)
    var jalnevelDeviceId: String by a(String::class, object : b<String>() {}.c, "", null)
    var jalnevelSessionToken: String by a(String::class, object : b<String>() {}.c, "", null)

    var ixritraDidShowAssistTutorial: Boolean by a(Boolean::class, object : b<Boolean>() {}.c, false, null)
}
