/*
 * Binds the page title dialog's layout with a resumed lifecycle owner and a view model, then
 * checks the title counter's length and limit texts.
 */
package app.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTitleTextInputViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The page title dialog of the photo book, as fragment_photo_book_page_detail_title_text_input binds it:
// beside each field its length, then its limit.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PageTitleInputCounterTest {

    /**
     * A minimal LifecycleOwner whose state the test sets by hand; LiveData bound in a layout only
     * updates views while its owner is at least STARTED.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun theTitlesCounterShowsItsLengthBesideTheLimit() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.fragment_photo_book_page_detail_title_text_input, null, false)
        val binding = IxriTraPageDetailTitleTextInputBinding2(null, root)
        binding.lifecycleOwner = owner
        // The title "abcde" has 5 characters, which gives "5"; the limit 20 gives "/20".
        binding.setViewModel(IxriTraPageDetailTitleTextInputViewModel("abcde", 20, false, "", 10))
        binding.executePendingBindings()
        // Runs updates posted to the main looper before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("5", binding.titleCountText.text.toString())
        assertEquals("/20", binding.titleLimitLabel.text.toString())
    }
}
