/*
 * Builds one row of the other-info screen by inflating the row layout and wrapping it in its
 * binding with a page and an optional view model. The bindings are then run at once. The test
 * checks that the row's text is the page's title string and that clicking the row's container sets
 * the view model's selected page.
 */
package jp.co.pridavia.okuru.ui.otherinfo

import android.app.Application
import android.view.LayoutInflater
import app.databinding.OtherInfoItemBinding
import jp.co.pridavia.okuru.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 70, read other info: each row of the screen shows its page's title and a tap hands the page
// to the view model, whose observer opens it.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OtherInfoItemTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun row(page: OtherInfoViewModel.OtherInfoPage, viewModel: OtherInfoViewModel?): OtherInfoItemBinding {
        // The binding is made with its constructor on the inflated view, with no binding
        // component, instead of through a generated inflate call.
        val binding = OtherInfoItemBinding(null, LayoutInflater.from(app).inflate(R.layout.other_info_item_view, null, false))
        binding.setViewModel(viewModel)
        binding.setInfoItem(page)
        // This runs the bindings now, so the title text and the click handler are in place when
        // the helper returns.
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun aTappedRowShowsItsTitleAndSelectsItsPage() {
        val viewModel = OtherInfoViewModel()
        val binding = row(OtherInfoViewModel.OtherInfoPage.Privacy, viewModel)
        assertEquals(app.getString(R.string.other_info_privacy_policy), binding.valueText.text.toString())

        // performClick runs the container's click handler synchronously, so the selected page can
        // be read straight after it.
        binding.container.performClick()
        assertEquals(OtherInfoViewModel.OtherInfoPage.Privacy, viewModel.selectedPage.value)
    }
}
