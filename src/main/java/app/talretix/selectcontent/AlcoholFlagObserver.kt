package app.talretix.selectcontent

import androidx.lifecycle.Observer
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity

/**
 * The chosen product is on sale: the check's guard is cleared so the next choice is checked again,
 * and the screen goes on to the next step.
 */
internal class AlcoholFlagObserver(private val activity: TalreTixSelectContentActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        GlobalFlags.enabled = false
        activity.viewModel.navigateNext()
    }
}
