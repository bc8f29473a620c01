/*
 * Responds to the selected other-info page by opening the matching destination from the given
 * activity. Each non-null page sets a shared global flag before it acts, and every later page is
 * ignored while that flag stays set. The four document pages open URLs taken from string resources
 * with a slide transition, and the license page starts the open-source licenses screen.
 */
package app.otherinfo

import android.content.Intent
import androidx.lifecycle.Observer
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import app.state.GlobalFlags
import app.ui.util.TransitionType
import app.util.openWebPage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoActivity
import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel.OtherInfoPage

class OtherInfoMenuObserver(private val activity: OtherInfoActivity) : Observer<OtherInfoPage> {
    override fun onChanged(t: OtherInfoPage?) {
        // Skips null pages, and any page that arrives while the flag is already set, so no second
        // destination opens until something clears the flag.
        if (t == null || GlobalFlags.enabled) return
        GlobalFlags.enabled = true
        when (t) {
            OtherInfoPage.Terms -> activity.openWebPage(activity.getString(R.string.terms_url), transitionType = TransitionType.Slide)
            OtherInfoPage.Privacy -> activity.openWebPage(activity.getString(R.string.privacy_url), transitionType = TransitionType.Slide)
            OtherInfoPage.Law -> activity.openWebPage(activity.getString(R.string.law_url), transitionType = TransitionType.Slide)
            OtherInfoPage.LawBeerSign -> activity.openWebPage(activity.getString(R.string.law_beer_sign_url), transitionType = TransitionType.Slide)
            OtherInfoPage.License -> {
                activity.startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
                // Sets the licenses screen title through the class itself, right after asking the
                // activity to start that screen.
                OssLicensesMenuActivity.setActivityTitle(activity.getString(R.string.license_navigation_bar_title))
            }
            OtherInfoPage.WebViewMock -> {
                // only requires the view model to be initialized
                activity.viewModel
            }
        }
    }
}
