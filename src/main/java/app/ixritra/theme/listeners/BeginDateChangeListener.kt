/*
 * Handles the start-date picker callback. It builds a date from the picked values, stores it and
 * its formatted text on the activity's view model, then redraws the whole list.
 */
package app.ixritra.theme.listeners

import app.util.formatDate
import jp.co.pridavia.okuru.ui.ixritra.theme.IxriTraThemeActivity
import java.util.GregorianCalendar

internal class BeginDateChangeListener(
    private val holder: IxriTraThemeActivity
) : Function3<Int, Int, Int, Unit>
{
    override fun invoke(year: Int, month: Int, day: Int)
    {
        holder.apply {
            // GregorianCalendar counts months from zero, so the picker's month value is passed
            // through as is.
            val gc = GregorianCalendar(year, month, day)
            viewModel.fromDate = gc.time
            viewModel.fromDateText.value = formatDate(gc.time)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
