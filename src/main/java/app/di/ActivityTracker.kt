/*
 * Lifecycle callback that points three process-wide holders at the application given to its
 * constructor; every callback except onActivityCreated is empty.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.event.AppContextHolder
import app.media.util.ApplicationHolder
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.OkuruApplication

class ActivityTracker(
    val application: OkuruApplication
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Runs on each activity creation and rewrites all three holders with the same application
     * object, never the activity, so the holders keep no activity reference.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ApplicationHolder.application = application
        PreferenceHolder.setContext(application)
        AppContextHolder.appContext = application
    }
}
