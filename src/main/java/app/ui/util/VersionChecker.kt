/*
 * When f runs, appends the version.json path to a base URL taken from a system property, or to a
 * default base, and passes it onward with the activity; the other overrides are empty.
 */
package app.ui.util

import app.orderconfirm2.BaseActivity

class VersionChecker(
    versionApi: f3.g.a.b,
    private val api: BaseActivity,
) : f3.g.a.a {
    override fun f() {
        f3.g.a.b.a.a(api, 1, (System.getProperty("okuru.server.url") ?: "https://downloads.example/app-production") + "/calendar/mobile_app/Android/version.json")
    }

    override fun a() {}

    override fun b(message: String?) {}

    override fun c() {}

    override fun d(error: Exception?) {}

    override fun e() {}
}
