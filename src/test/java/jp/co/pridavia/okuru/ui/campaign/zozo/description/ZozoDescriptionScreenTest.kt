/*
 * Starts the campaign code screen with Robolectric, takes the data binding attached to its root
 * view, and checks both directions of the binding. Values set on the view model's code and text
 * LiveData appear in the title and input views once the main looper is idled. Text typed into the
 * input is written back to the view model's text.
 */
package jp.co.pridavia.okuru.ui.campaign.zozo.description

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ZozoDescriptionBinding2
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The campaign code screen as the app starts it: DataBindingUtil.setContentView binds its layout, and the
// LiveData that the binding observes through the activity as its lifecycle owner reach the views both ways.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class ZozoDescriptionScreenTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun theCodeAndTextReachTheBoundViewsAndTypingReachesTheViewModel() {
        val activity = Robolectric.buildActivity(ZozoDescriptionActivity::class.java).setup().get()
        // The first child of android.R.id.content is the root of the bound layout, which is the
        // view getBinding looks up.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<ZozoDescriptionBinding2>(content)!!

        activity.viewModel.code.value = "OMAKE2020"
        activity.viewModel.text.value = "spring"
        // Bound views update on a later pass queued on the main thread, so the looper is idled
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("OMAKE2020", binding.titleText.text.toString())
        assertEquals("spring", binding.descriptionInput.text.toString())

        // No idle is needed here: setText notifies the input's text watcher at once, so the
        // two-way binding has already set the LiveData.
        binding.descriptionInput.setText("summer")
        assertEquals("summer", activity.viewModel.text.value)
    }
}
