/*
 * Turns the selected menu item into navigation from the menu screen, and GlobalFlags lets only one
 * action start. OrderHistory, Profile and OtherInfo open activities, and FAQ opens a web page.
 * Login launches the result launcher and finishes this activity. Delivery shows loading and
 * downloads a JSON service configuration through a WebPageUrlCallback that wraps OpenUrlLambda.
 */
package app.menu.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import app.common.event.ServiceConfigLoader
import app.common.event.WebPageUrlCallback
import app.state.GlobalFlags
import app.ui.util.TransitionType
import app.util.finishWithTransition
import app.util.openWebPage
import app.util.startActivityWithTransition
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.menu.MenuActivity
import jp.co.pridavia.okuru.ui.menu.MenuViewModel
import jp.co.pridavia.okuru.ui.menu.profile.ProfileMenuActivity
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryActivity
import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoActivity

class MenuActionObserver<T>(private val activity: MenuActivity) : Observer<T> {

    override fun onChanged(value: T) {
        (value as MenuViewModel.MenuItem?)?.let {
            // Only the first menu action is handled until the flag is cleared
            if (GlobalFlags.enabled.not()) {
                // The flag is set before dispatching, so a repeated emission is dropped; nothing
                // in this class clears it again.
                GlobalFlags.enabled = true
                when (it) {
                    MenuViewModel.MenuItem.OrderHistory -> {
                        activity.startActivityWithTransition(Intent(activity, OrderHistoryActivity::class.java))
                    }
                    MenuViewModel.MenuItem.Delivery -> {
                        loadFunToConfig()
                    }
                    MenuViewModel.MenuItem.Faq -> {
                        // FAQ is the only item that asks openWebPage to notify in advance.
                        activity.openWebPage(url = activity.getString(R.string.faq_url), shouldNotifyInAdvance = true, transitionType = TransitionType.Slide)
                    }
                    MenuViewModel.MenuItem.Login -> {
                        activity.resultLauncher.launch(true)
                        activity.finishWithTransition(TransitionType.Slide, true)
                    }
                    MenuViewModel.MenuItem.Profile -> {
                        activity.startActivityWithTransition(Intent(activity, ProfileMenuActivity::class.java))
                    }
                    MenuViewModel.MenuItem.OtherInfo -> {
                        activity.startActivityWithTransition(Intent(activity, OtherInfoActivity::class.java))
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Loading is shown before the asynchronous download, and OpenUrlLambda turns it off when the
     * callback delivers.
     */
    private fun loadFunToConfig() {
        activity.viewModel.loadingLiveData.value = true
        val serviceConfig = ServiceConfigLoader(activity)
        val complete = OpenUrlLambda(activity)
        // The response is parsed as ServiceConfigLoader.ServiceConfig, and the same loader is
        // passed to the callback.
        serviceConfig.api.downloadJsonAsync("calendar/mobile_app/Android/delivery.json", clazz = ServiceConfigLoader.ServiceConfig::class.java, callback = WebPageUrlCallback(config = serviceConfig, onResult = complete))
    }
}
