package app.talretix.selectcontent

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity

/** The loaded list holds the product the screen was opened for: it starts out chosen. */
internal class SelectIndexObserver(private val activity: TalreTixSelectContentActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value >= 0) activity.viewModel.selectIndex.value = value
    }
}
