/*
 * Runs TalreTixSelectContentActivity against two dynamic proxies. The ProductRepository proxy
 * answers only getVariations: it returns whatever the variations field holds and records each id
 * it was asked for. The OkuruApi proxy errors on any call. A test may replace variations before
 * calling open(). open() starts Koin with a Select-scoped view model over both proxies, builds the
 * activity with 5 as the id that reaches getVariations and the given main product id, and idles
 * the main looper. Stopping Koin after each test lets the next open() start it again.
 */
package jp.co.pridavia.okuru.ui.mothers_day.select_content

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.common.event.AppContextHolder
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.data.repository3.Result
import app.databinding.TalreTixSelectContentBinding4
import app.order.payload.PayloadMode
import androidx.databinding.DataBindingUtil
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.api.response.ProductVariation
import jp.co.pridavia.okuru.data.api.response.ProductVariations
import jp.co.pridavia.okuru.data.config.ProductType
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mother's day select-content screen lists the gift's variations and lets one be chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TalreTixSelectContentFlowTest {

    /**
     * Takes the first ProductType for which isTalreTixMainFlowerSelectContent() is true. first
     * throws if no type qualifies.
     */
    private val flower = ProductType.values().first { it.isTalreTixMainFlowerSelectContent() }
    /**
     * Builds a product whose price depends on its id, so product(12) costs 3012. The flower type's
     * name is the third argument.
     */
    private fun product(id: Int) = Product(
        id, emptyList(), flower.name, "Flower $id", null, null, emptyList(), "", 3000 + id,
        null, null, null, null, null, null
    )

    /**
     * This is a var so a test can swap in a failure before open() makes the one call that reads
     * it.
     */
    private var variations: Result<ProductVariations> =
        Result.Success(ProductVariations(listOf(ProductVariation(product(11)), ProductVariation(product(12)))))
    /**
     * Records the id of every getVariations call, in call order.
     */
    private val asked = mutableListOf<Int>()

    private val repository = Proxy.newProxyInstance(
        ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)
    ) { _, method, args ->
        if (method.name != "getVariations") error("not expected: ${method.name}")
        asked.add(args[0] as Int)
        variations
    } as ProductRepository

    /**
     * Every api call errors, so these flows pass only if the screen never touches the api.
     */
    private val api = Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, m, _ ->
        error("not expected: ${m.name}")
    } as OkuruApi

    private fun open(mainId: Int): TalreTixSelectContentActivity {
        // The application sets this at start; error messages are read through it.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        // Koin is started inside open() rather than in a @Before, so a test can change variations
        // first.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                scope(named(PayloadMode.Select)) {
                    viewModel { TalreTixSelectContentViewModel(androidApplication(), api, repository) }
                }
            })
        }
        // The second argument (5) is the id that getVariations receives. The last argument is the
        // product to pick out among the variations.
        val intent = TalreTixSelectContentActivity.createIntent(
            RuntimeEnvironment.getApplication(), 5, flower.name, mainId
        )
        val activity = Robolectric.buildActivity(TalreTixSelectContentActivity::class.java, intent).setup().get()
        // Idling runs the load and the binding of rows before the test inspects them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theVariationsAreListedWithTheOpenedProductChosenAndATapChoosesAnother() {
        val activity = open(mainId = 12)
        // Exactly one load happened, with id 5 and not with the main product id 12.
        assertEquals(listOf(5), asked)
        val rows = activity.binding.container
        // One row is built for each of the two variations.
        assertEquals(2, rows.childCount)
        // the product the screen was opened for starts out chosen, and the check mark shows
        assertEquals(1, activity.viewModel.selectIndex.value)
        assertEquals(true, activity.viewModel.stateHolder.visible.get())

        val first = DataBindingUtil.getBinding<TalreTixSelectContentBinding4>(rows.getChildAt(0))!!
        // The row's click handler is called directly with index 0 and the row's root, without
        // dispatching a touch.
        first.onIndexedClick(0, first.root)
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing index 0 clears index 1, so only one row counts as selected.
        assertTrue(activity.viewModel.isSelected(0))
        assertFalse(activity.viewModel.isSelected(1))
    }

    @Test
    fun aFailedLoadListsNothingAndReportsTheError() {
        variations = Result.Failure(IllegalStateException("offline"))
        val activity = open(mainId = 12)
        // A failed load builds no rows.
        assertEquals(0, activity.binding.container.childCount)
        // selectIndex is -1, meaning nothing is chosen.
        assertEquals(-1, activity.viewModel.selectIndex.value)
        // The failure is reported through errorLiveData.
        assertTrue(activity.viewModel.errorLiveData.value != null)
    }
}
