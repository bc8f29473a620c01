/*
 * Opens a bounded date picker for each non-null period request. When the user confirms, it
 * replaces the selected period with one that keeps the current start and ends on the picked day.
 */
package app.ixritra.images.gallery

import android.util.Range
import androidx.lifecycle.Observer
import app.ui.util.begin
import jp.co.pridavia.okuru.ui.common.fragment.RangedDatePickerDialogFragment
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel
import java.util.GregorianCalendar

/** The end date button: a picker within the given bounds; the date chosen ends the new period. */
internal class EndDatePickerObserver(private val activity: IxriTraImagesActivity) : Observer<IxriTraImagesViewModel.SelectPeriodInfo> {
    override fun onChanged(info: IxriTraImagesViewModel.SelectPeriodInfo?) {
        if (info == null) return
        RangedDatePickerDialogFragment.newInstance(info.defaultDate, info.minDate, info.maxDate).apply {
            // The view model is read when OK is pressed, so the start used is the one current
            // then.
            setOnOkClickListener { year, month, day ->
                val viewModel = this@EndDatePickerObserver.activity.viewModel
                // GregorianCalendar takes a zero-based month and gives local midnight, so month 2,
                // day 31 ends the period at the start of 31 March.
                viewModel.changePeriod(Range(viewModel.selectedPeriod.begin, GregorianCalendar(year, month, day).time))
            }
        }.show(activity.supportFragmentManager, null)
    }
}
