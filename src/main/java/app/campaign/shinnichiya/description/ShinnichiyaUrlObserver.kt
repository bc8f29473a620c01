package app.campaign.shinnichiya.description

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionActivity
import app.data.util.openUrl

class ShinnichiyaUrlObserver<T>(private val activity: ShinnichiyaDescriptionActivity): Observer<T> {
    override fun onChanged(t: T) {
        (t as Void?).let {
            openUrl(activity, activity.getString(R.string.shinnichiya_campaign_page_url))
        }
    }
}
