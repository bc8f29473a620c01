/*
 * Opens the campaign page URL from string resources whenever the observed LiveData emits.
 */
package app.peltenia.description.handler

import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionActivity
import androidx.lifecycle.Observer as LiveDataObserver

class CampaignPageObserver(
    private val activity: ZozoDescriptionActivity
) : LiveDataObserver<Any> {
    /**
     * The emitted value is ignored, so any emission, null included, opens the page.
     */
    override fun onChanged(value: Any?) {
        val uri = activity.getString(R.string.zozo_omake_campaign_page_url)
        OkuruApi.BindingAdapters.openUrl(activity, uri)
    }
}
