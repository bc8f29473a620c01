package app.peltenia.select.handlers

import androidx.lifecycle.Observer
import app.ixritra.page.Step
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectActivity

/**
 * 画面更新をするだけのobserver
 */
class BindingRefreshObserver(
    private val activity: ZozoProductSelectActivity
) : Observer<Step> {

    /**
     * The step value is not used; every change just refreshes the binding.
     */
    override fun onChanged(unused: Step) {
        activity.binding.invalidateAll()
    }
}
