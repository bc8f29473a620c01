/*
 * Follows a product without photos from the Select-scoped TalreTixSelectContentViewModel into an
 * order. The content items for product 13 are loaded, and product 13's row is chosen. navigateNext
 * then leaves a variant id in variantId, which the test polls for. That id is put into a new order
 * made directly through the shop's api, and the line item's slug is checked. The OrderTestShop
 * created with each test instance is stopped after the test.
 */
package jp.co.pridavia.okuru.ui.mothers_day.select_content

import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job: on the mother's day select-content screen, a flower without photos goes straight to a
 * variant of the chosen product, made by the shop, which the order then takes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class TalreTixNoPhotoVariantShopTest {

    private val shop = OrderTestShop()

    @After
    fun stop() = shop.stop()

    @Test
    fun aFlowerWithoutPhotosGetsAVariantOfTheChosenProduct() {
        // The type is set before the view model is taken from the Select scope, so the view model
        // is created with this type in place.
        ProductTypeHolder.productType = ProductType.md_2020_carnation_red_cover_1
        val viewModel = GlobalContext.get().payloadScope(PayloadMode.Select).get<TalreTixSelectContentViewModel>()
        runBlocking { viewModel.fetchContentItems(13) }
        // The row is found by product id, not by position. If 13 were missing, indexOfFirst would
        // give -1.
        viewModel.selectIndex.value = viewModel.variations.value!!.indexOfFirst { it.product.id == 13 }

        viewModel.navigateNext()
        // variantId is filled after navigateNext, not at once, so the test polls for it.
        waitFor { viewModel.variantId.value != null }

        // The order is made through shop.api and not through the screen, so the variant id is the
        // only link between the two.
        val orderId = shop.api.generateOrders(shop.json(mapOf("is_jalnevel_owner" to false))).blockingGet().order.id
        shop.api.generateLineItems(orderId, viewModel.variantId.value!!, 1).blockingGet()
        // The single line item's slug must be the chosen product type's name.
        assertEquals(listOf("md_2020_carnation_red_cover_1"), shop.api.getOrders(orderId).blockingGet().lineItems.map { it.slug })
    }
}
