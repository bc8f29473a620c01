/*
 * True when the last recorded activity name equals HomeActivity's canonical name; the scope is
 * ignored.
 */
package app.media.util

import jp.co.pridavia.okuru.ui.home.HomeActivity

object HomeActivityMatcher: Function1<CrashScope, Boolean> {
    override fun invoke(scope: CrashScope): Boolean = ActivityNameHolder.currentActivityName.get() == HomeActivity::class.java.canonicalName!!
}
