/*
 * Loads mothers_day categories through DalroRiaCategoryViewModel, backed by a real
 * DalroRiaRepositoryImpl over the OrderTestShop API, and waits until they arrive. It then binds
 * the header layout at index 3. The header text must equal the name that getCategoryAt(3) returns,
 * so the loaded data needs at least four categories. The shop is created per test instance and
 * stopped after each test.
 */
package app.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.analytics.CrashlyticsReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.DalroRiaRepositoryImpl
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The section header row of the catalog gift category list, as CategoryAdapter binds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalroRiaCategoryHeaderBindingTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    @Test
    fun aHeaderRowShowsTheNameOfTheSectionAtItsPosition() {
        val viewModel = DalroRiaCategoryViewModel(app,
            SelectPayload.GiftSelectPayload(Gift(productCategoryString = "mothers_day")),
            DalroRiaRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app)))
        // onCreate starts the load; waitFor polls until categories is set, because the result
        // arrives asynchronously.
        viewModel.onCreate()
        waitFor { viewModel.categories.value != null }

        val binding = DalroRiaCategoryItemBinding(DataBindingUtil.getDefaultComponent(),
            LayoutInflater.from(app).inflate(R.layout.adapter_catalog_gift_category_header, null, false))
        binding.setIndex(3)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        // Runs the tasks queued on the main looper, so any text posted by the binding is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(viewModel.getCategoryAt(3).name, binding.positionText.text.toString())
    }
}
