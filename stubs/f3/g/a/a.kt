// Stand-in for the callback interface of the app-update (version check) library that the release build
// left under the shrunk name f3.g.a.a; the library is not identified and not served by Maven Central.
package f3.g.a

/** Told how a version check went (see f3.g.a.b.c for each call); app.ui.util.VersionChecker implements it. */
interface a {
    fun a()

    fun b(message: String?)

    fun c()

    fun d(error: Exception?)

    fun e()

    fun f()
}
