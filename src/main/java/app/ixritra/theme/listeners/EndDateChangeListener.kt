/*
 * Handles the end-date picker callback. It differs from the start-date listener in passing the
 * date through toDayStart before storing it. The formatted text shown to the user is built from
 * that same adjusted value.
 */
package app.ixritra.theme.listeners

import app.util.formatDate
import app.util.toDayStart
import jp.co.pridavia.okuru.ui.ixritra.theme.IxriTraThemeActivity
import java.util.GregorianCalendar

internal class EndDateChangeListener(private val holder: IxriTraThemeActivity) : Function3<Int, Int, Int, Unit> {
    override fun invoke(year: Int, month: Int, day: Int) {
        holder.apply {
            val gc = GregorianCalendar(year, month, day)
            val endDate = gc.time.toDayStart()
            viewModel.toDate = endDate
            viewModel.toDateText.value = formatDate(endDate)
            // The adapter is optional, so nothing is redrawn until one is set.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
