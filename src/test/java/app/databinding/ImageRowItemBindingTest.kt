/*
 * Inflates the photo date row, builds its binding without setting any variable, and checks that
 * the minus and reset buttons show by default.
 */
package app.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import jp.co.pridavia.okuru.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The photo date row, bound as DataBinderMapperImpl binds photo_date_select_item_view.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageRowItemBindingTest {

    @Test
    fun aBoundRowShowsItsMinusAndResetButtons() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.photo_date_select_item_view, null, false)
        val binding = ImageRowItemBinding(null, root)
        // Runs anything the binding posted to the main looper, so visibility is read after any
        // pending rebind.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, binding.minusButton.visibility)
        assertEquals(View.VISIBLE, binding.resetButton.visibility)
    }
}
