package app.peltenia.select.handlers

import androidx.lifecycle.Observer
import app.ixritra.page.PhotoSourceType
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectActivity

/**
 * 画面更新をするだけのobserver
 */
class BindingRefreshObserver(
    private val activity: ZozoProductSelectActivity
) : Observer<PhotoSourceType> {

    /**
     * The selected type is not used; every change just refreshes the binding.
     */
    override fun onChanged(unused: PhotoSourceType?) {
        activity.binding.invalidateAll()
    }
}
