/*
 * Tests RequestProductAvailableCoroutine with the view model's dependencies replaced by reflection
 * proxies. The OkuruApi proxy allows only requestAvailability and answers true for exactly
 * "ZOZO-OK". The ProductRepository proxy allows only updateStatus for product 7 and returns the
 * status it was given. Every sent code is recorded, so the tests can tell whether a code reached
 * the server at all. Each test registers a Select scope holding a DefaultCalendarSelectPayload,
 * and results are read from isLoading, loadingLiveData, ProductTypeHolder and that payload.
 */
package app.peltenia.description.handler

import android.app.Application
import android.os.Looper
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.data.repository3.Result
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.util.payloadScope
import app.validation.FormValidator
import io.reactivex.Single
import java.lang.reflect.Proxy
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Job A.7 (wall-calendar campaign): the entered code is checked with the server once the campaign
// product is available; an accepted code goes into the calendar to be made and opens the product
// selection.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ZozoCampaignCodeTest {

    /**
     * Id 7 matches the check in the repository proxy, and the remaining fields are empty or null.
     */
    private val product = Product(
        7, listOf("zozo_omake"), "zozo_omake", "Wall calendar", null, null, emptyList(), "", 0,
        null, null, null, null, null, null,
    )
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val sentCodes = mutableListOf<String>()

    /**
     * Any other method fails the check with its own name, so unexpected API use breaks the test.
     */
    private val api = Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, method, args ->
        check(method.name == "requestAvailability") { method.name }
        sentCodes.add(args[0] as String)
        // Only "ZOZO-OK" gets true. For example, "ZOZO-NG" is answered false.
        Single.just(BoolResult(args[0] == "ZOZO-OK"))
    } as OkuruApi

    private fun products(status: Result<BoolResult>) = Proxy.newProxyInstance(
        ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java),
    ) { _, method, args ->
        check(method.name == "updateStatus" && args[0] == 7) { method.name }
        // The status is returned whole, whether it is a Success or a Failure.
        status
    } as ProductRepository

    @Before
    fun start() {
        startKoin {
            // The payload is scoped, so later lookups in the Select scope return the one the
            // coroutine filled in.
            modules(module { scope(named(PayloadMode.Select)) { scoped<SelectPayload> { SelectPayload.DefaultCalendarSelectPayload() } } })
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Wraps the Boolean in a successful status.
     */
    private fun viewModel(available: Boolean, code: String) = viewModel(Result.Success(BoolResult(available)), code)

    private fun viewModel(status: Result<BoolResult>, code: String): ZozoDescriptionViewModel {
        val app = RuntimeEnvironment.getApplication()
        return ZozoDescriptionViewModel(app, api, FormValidator(app), products(status)).apply { text.value = code }
    }

    private fun runUntilAnswered(viewModel: ZozoDescriptionViewModel) {
        // The coroutine only starts the request. The loop then polls up to 200 times at 10 ms
        // (about 2 s) and returns quietly, which leaves isLoading null for the assertions to
        // catch.
        runBlocking { RequestProductAvailableCoroutine(viewModel, product).run() }
        // The request runs on the io scheduler and answers on the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isLoading.value != null) return
            Thread.sleep(10)
        }
    }

    @Test
    fun anAcceptedCodeGoesIntoTheCampaignCalendarAndOpensProductSelection() {
        val viewModel = viewModel(available = true, code = "ZOZO-OK")
        // Loading is switched on as the submit would do, so the test can see the coroutine switch
        // it off.
        viewModel.loadingLiveData.value = true

        runUntilAnswered(viewModel)

        assertEquals(listOf("ZOZO-OK"), sentCodes)
        assertEquals(true, viewModel.isLoading.value)
        assertEquals(false, viewModel.loadingLiveData.value)
        assertEquals(ProductType.zozoOmake, ProductTypeHolder.productType)
        val payload = GlobalContext.get().payloadScope(PayloadMode.Select).get<SelectPayload>()
            as SelectPayload.DefaultCalendarSelectPayload
        assertEquals("ZOZO-OK", payload.calendar.couponCode)
        assertEquals(ProductType.zozoOmake, payload.productType)
    }

    @Test
    fun aRefusedCodeOpensNothingAndAnUnavailableProductSendsNoCode() {
        val refused = viewModel(available = true, code = "ZOZO-NG")
        runUntilAnswered(refused)
        assertEquals(false, refused.isLoading.value)

        // When the product is unavailable, no code is sent. sentCodes then holds only the refused
        // code, and isLoading stays null.
        val unavailable = viewModel(available = false, code = "ZOZO-OK")
        runBlocking { RequestProductAvailableCoroutine(unavailable, product).run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ZOZO-NG"), sentCodes)
        assertNull(unavailable.isLoading.value)
    }

    @Test
    fun aSubmitThatSendsNoCodeEndsItsLoading() {
        // the submit switches loading on; a sold-out product or a failed check sends no code
        for (status in listOf(Result.Success(BoolResult(false)), Result.Failure(IllegalStateException("HTTP 503")))) {
            val viewModel = viewModel(status, code = "ZOZO-OK")
            viewModel.loadingLiveData.value = true
            runBlocking { RequestProductAvailableCoroutine(viewModel, product).run() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, viewModel.loadingLiveData.value)
        }
        assertEquals(emptyList<String>(), sentCodes)
    }
}
