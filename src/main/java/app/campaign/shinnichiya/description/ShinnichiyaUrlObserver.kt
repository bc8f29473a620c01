/*
 * Opens the Shinnichiya campaign page URL from string resources on every change it observes.
 */
package app.campaign.shinnichiya.description

import app.data.repository.OkuruApi
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionActivity

class ShinnichiyaUrlObserver<T>(private val activity: ShinnichiyaDescriptionActivity): Observer<T> {
    override fun onChanged(t: T) {
        (t as Void?).let {
            OkuruApi.BindingAdapters.openUrl(activity, activity.getString(R.string.shinnichiya_campaign_page_url))
        }
    }
}
