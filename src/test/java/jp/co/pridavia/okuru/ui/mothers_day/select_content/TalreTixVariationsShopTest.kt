package jp.co.pridavia.okuru.ui.mothers_day.select_content

import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job: the father's day select-content screen lists the variations of the product it was opened for
 * (those of its category at the shop) and points at the main product among them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class TalreTixVariationsShopTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun theVariationsOfTheOpenedProductAreListedWithTheMainProductFound() {
        ProductTypeHolder.productType = ProductType.fd_2021_alcohol_beer_simple_set_a_photo_card_127_msg
        val viewModel = GlobalContext.get().payloadScope(PayloadMode.Select).get<TalreTixSelectContentViewModel>()
        viewModel.pageNumber = 18

        runBlocking { viewModel.fetchContentItems(17) }

        assertEquals(listOf(17, 18), viewModel.variations.value!!.map { it.product.id })
        assertEquals(1, viewModel.index.value)
    }
}
