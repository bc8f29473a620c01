package app.home

import android.content.Intent
import android.net.Uri
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.home.HomeActivity

internal class HomeAdvertisementAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        val homeAssetsValue = activity.viewModel.homeAssets.value
        val advertisement = homeAssetsValue?.advertisement
        val actionTarget = advertisement?.actionTarget
        // Opens the target only when assets, advertisement and target are all present. Otherwise
        // the global flag is cleared, as after any other tap.
        if (homeAssetsValue != null && advertisement != null && actionTarget != null) {
            // The view intent also replaces the activity's own intent.
            activity.intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionTarget))
            activity.startActivity(activity.intent)
        } else {
            GlobalFlags.enabled = false
        }
    }
}
