/*
 * Completion callback for the delivery lookup. It hides loading, then opens the given URL with a
 * slide transition, or the delivery_url string resource when the URL is null.
 */
package app.menu.callbacks

import app.ui.util.TransitionType
import app.util.openWebPage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.menu.MenuActivity

class OpenUrlLambda(private val activity: MenuActivity) : (String?) -> Unit {
    override fun invoke(url: String?) {
        activity.viewModel.loadingLiveData.value = false
        url?.also {
            activity.openWebPage(url = it, transitionType = TransitionType.Slide)
        } ?: activity.openWebPage(url = activity.getString(R.string.delivery_url), transitionType = TransitionType.Slide)
    }
}
