/*
 * Handles two broadcast actions for the home screen. NEED_FORCE_LOGIN, once the walk-through has
 * been shown, navigates to home and, for members only, schedules the forced login alert.
 * FORCE_LOGIN_SUCCESS asks the view model to re-authenticate. Other actions and null intents are
 * ignored.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Handler
import app.data.repository.OkuruApi
import app.di.UserPreferences
import jp.co.pridavia.okuru.ui.home.HomeActivity

internal class HomeBroadcastReceiver constructor(val homeActivity: HomeActivity) :
    (Context?, Intent?) -> Unit {
    override fun invoke(p1: Context?, p2: Intent?) {
        when (p2?.action) {
            "NEED_FORCE_LOGIN" -> {
                if (UserPreferences.didShowWalkThrough) {
                    OkuruApi.navigateTo(homeActivity, "TO_HOME", false)
                    if (homeActivity.viewModel.authenticationManager.isMember) {
                        val showingLogin = true
                        // Schedule the login prompt only once.
                        if (!homeActivity.loginRequired) {
                            homeActivity.loginRequired = showingLogin
                            // The alert runs 300 ms later on this thread's looper. loginRequired
                            // stays true afterwards, so later broadcasts post no second prompt.
                            Handler().postDelayed(ForcedLoginRunnable(this), 300L)
                        }
                    }
                }
            }
            "FORCE_LOGIN_SUCCESS" -> {
                homeActivity.viewModel.ensureAuthenticated(true)
            }
            else -> {
            }
        }
    }
}
