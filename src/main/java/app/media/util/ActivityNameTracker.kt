/*
 * Copies each activity's canonical class name into ActivityNameHolder as the activity is created.
 * Every other lifecycle callback does nothing, so the held name is that of the most recently
 * created activity, not the one currently resumed or in front.
 */
package app.media.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityNameTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityNameHolder.currentActivityName.set(activity.javaClass.canonicalName)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
