package app.talretix.selectcontent

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity

/**
 * A new choice: every row binds again so that only the chosen one shows as selected, and the bar's
 * check mark shows once something is chosen.
 */
internal class SelectIconsUpdater(private val activity: TalreTixSelectContentActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        val container = activity.binding.container
        for (i in 0 until container.childCount) {
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(container.getChildAt(i))
                ?.invalidateAll()
        }
        activity.viewModel.stateHolder.visible.set(value >= 0)
    }
}
