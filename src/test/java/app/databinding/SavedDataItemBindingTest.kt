/*
 * Binds one saved draft to its list item and checks the product name, the save time formatted as
 * year-month-day hours:minutes, and the square ratio used when the draft has no product type.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// One saved draft in the saved-data list (saved_data_item_view), bound as DataBinderMapperImpl binds it.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SavedDataItemBindingTest {

    @Test
    fun aSavedDraftShowsItsNameAndWhenItWasLastSaved() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.saved_data_item_view, null, false)
        val binding = SavedDataDetailBindingImpl(null, root)
        // The default time zone is used so the formatted text matches whatever zone the test
        // machine runs in.
        val savedAt = Calendar.getInstance(TimeZone.getDefault(), Locale.JAPAN).apply {
            // clear zeroes the seconds and milliseconds, so the time is exactly 09:05 on 4 March
            // 2026.
            clear()
            set(2026, Calendar.MARCH, 4, 9, 5)
        }.time

        binding.setViewModel(
            SavedDataViewModel.SavedVariant("draft-1", 7, 70, savedAt, productName = "Wall calendar")
        )
        binding.executePendingBindings()

        assertEquals("Wall calendar", binding.titleText.text.toString())
        assertEquals("2026-03-04 09:05", binding.dateText.text.toString())
        // A draft without a product type is shown square.
        assertEquals("H,1:1", (binding.container.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
    }
}
