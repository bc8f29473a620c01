/*
 * Opens a date picker limited to the info's minimum and maximum dates, starting at its default
 * date; pressing OK makes the picked date the new start of the view model's period and keeps its
 * current end.
 */
package app.ixritra.images.gallery

import android.util.Range
import androidx.lifecycle.Observer
import app.ui.util.end
import jp.co.pridavia.okuru.ui.common.fragment.RangedDatePickerDialogFragment
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel
import java.util.GregorianCalendar

/** The start date button: a picker within the given bounds; the date chosen starts the new period. */
internal class StartDatePickerObserver(private val activity: IxriTraImagesActivity) : Observer<IxriTraImagesViewModel.SelectPeriodInfo> {
    override fun onChanged(info: IxriTraImagesViewModel.SelectPeriodInfo?) {
        // A null period info opens no picker.
        if (info == null) return
        RangedDatePickerDialogFragment.newInstance(info.defaultDate, info.minDate, info.maxDate).apply {
            setOnOkClickListener { year, month, day ->
                val viewModel = this@StartDatePickerObserver.activity.viewModel
                // The end is read when OK is pressed, not when the picker opens;
                // android.util.Range throws if the picked start is after it.
                viewModel.changePeriod(Range(GregorianCalendar(year, month, day).time, viewModel.selectedPeriod.end))
            }
        }.show(activity.supportFragmentManager, null)
    }
}
