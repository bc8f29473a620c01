/*
 * Starts IxriTraAnalysisActivity under the app's Koin setup and checks that writing a new analysis
 * state marks the screen's data binding as dirty again. The test sets a product type and opens the
 * Edit payload scope, then builds the activity and finds the binding on the content root. It
 * flushes that binding so nothing is pending, writes the service state, and expects pending
 * bindings.
 */
package jp.co.pridavia.okuru.ui.ixritra.analysis

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.IxriTraAnalysisBinding
import app.ixritra.analysis.IxriTraAnalysisService
import app.ixritra.images.gallery.TargetImages
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 29, the analysis screen: each change of the analysis state binds the screen again
 * (BindingRefreshObserver), so its cancel tap stays on the status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class AnalysisBindingRefreshTest {

    @Test
    fun aChangeOfTheAnalysisStateBindsTheScreenAgain() {
        // The photo book flow has its edit scope open when the analysis starts.
        ProductTypeHolder.productType = ProductType.box_s
        // Only the side effect of opening the Edit scope is wanted; the returned scope is not
        // kept. It must be opened before buildActivity.
        GlobalContext.get().payloadScope(PayloadMode.Edit)
        val intent = IxriTraAnalysisActivity.createIntent(RuntimeEnvironment.getApplication(), "", TargetImages(), 0)
        val activity = Robolectric.buildActivity(IxriTraAnalysisActivity::class.java, intent).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<IxriTraAnalysisBinding>(content)!!
        // Flushing first gives a clean baseline, so a pending flag afterwards can only come from
        // the state change.
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())

        binding.viewModel!!.ixriTraAnalysisService.state.value = IxriTraAnalysisService.AnalysisState.Accepted

        assertTrue(binding.hasPendingBindings())
    }
}
