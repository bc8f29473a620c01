package app.home

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import jp.co.pridavia.okuru.ui.home.HomeActivity
import kotlinx.coroutines.launch

/**
 * Offers the rating dialog each time the event fires, in the activity's lifecycle scope.
 */
class HomeLaunchObserver(val activity: HomeActivity) : Observer<Void> {
    override fun onChanged(t: Void?) {
        activity.lifecycleScope.launch { showRatingDialog(this@HomeLaunchObserver) }
    }
}
