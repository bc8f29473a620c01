/*
 * Builds DalroRiaSelectViewModel with products set directly and with API and repository proxies
 * that throw on any call, so nothing here may reach the network. The tests check the row count and
 * view types of DalroRiaSelectAdapter and the price row binding with and without a discount. The
 * last test checks that tab titles from DalroRiaSelectPagerAdapter and the page subtitle both come
 * from each product's slug. beerSet and card vary only the price, the discount, the images or the
 * slug.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.order.payload.SelectPayload
import androidx.fragment.app.FragmentActivity
import catalog.gift.select.DalroRiaSelectAdapter
import catalog.gift.select.DalroRiaSelectPagerAdapter
import java.lang.reflect.Proxy
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.DescriptionImageAssets
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The catalog gift select screen: its tabs (DalroRiaSelectPagerAdapter) and the list of one gift (DalroRiaSelectAdapter),
// a price row, then its description images.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogGiftSelectRowsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Any method called on the returned proxy throws AssertionError naming that method, so a call
     * the test did not expect fails loudly.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> throw AssertionError("not called: ${m.name}") })

    private fun viewModel(vararg products: Product) = DalroRiaSelectViewModel(
        app, unused(OkuruApi::class.java),
        SelectPayload.GiftSelectPayload(Gift(productCategoryString = "fathers_day")),
        unused(ProductRepository::class.java),
    ).apply { this.products = arrayListOf(*products) }

    /**
     * price and discountedPrice drive the price row, images drives the number of image rows, and
     * "set price" is shown as given.
     */
    private fun beerSet(price: Int, discountedPrice: Int?, images: List<DescriptionImageAssets>?) = Product(
        1, listOf("fathers_day"), "fd_2020_catalog_selected_beer_6_msg", "beer set", null, null, emptyList(), "",
        price, discountedPrice, "set price", null, null, images, null)

    private fun image(url: String) = DescriptionImageAssets("640", "480", url)

    @Test
    fun theListHoldsThePriceRowAndOneRowPerDescriptionImage() {
        val viewModel = viewModel(beerSet(5000, null, listOf(image("a"), image("b"))), beerSet(5000, null, null))

        // Product 0 has two images, so there are 3 rows: one price row of type 0, then one row of
        // type 1 per image.
        val withImages = DalroRiaSelectAdapter(0, viewModel)
        assertEquals(3, withImages.itemCount)
        assertEquals(listOf(0, 1, 1), (0 until 3).map { withImages.getItemViewType(it) })
        // Product 1 has null images, which gives only the price row.
        assertEquals(1, DalroRiaSelectAdapter(1, viewModel).itemCount)
    }

    @Test
    fun thePriceRowShowsThePricesAndTheGoodsNameAndTheDiscountViewsOnlyWithADiscount() {
        val viewModel = viewModel(beerSet(12345, 9800, null), beerSet(5000, null, null))
        // Binds the price layout to the product at index and applies the bindings at once so the
        // views can be read.
        fun row(index: Int) = DalroRiaItemBinding(DataBindingUtil.getDefaultComponent(),
            LayoutInflater.from(app).inflate(R.layout.adapter_catalog_gift_select_price, null, false)).apply {
            setSelectedIndex(index)
            setViewModel(viewModel)
            executePendingBindings()
        }

        val discounted = row(0)
        // 12345 shows as "12,345円" and the discounted 9800 as "9,800円"; the beer slug maps to the
        // beer tab string.
        assertEquals("12,345円", discounted.titleText.text.toString())
        assertEquals("9,800円", discounted.discountText.text.toString())
        assertEquals("set price", discounted.priceText.text.toString())
        assertEquals(app.getString(R.string.product_type_catalog_tab_beer), discounted.subtitleText.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(discounted.discountText.visibility, discounted.discountLabel.visibility))

        val regular = row(1)
        assertEquals("5,000円", regular.titleText.text.toString())
        // With no discountedPrice, the discount text and the strike line are GONE.
        assertEquals(listOf(View.GONE, View.GONE), listOf(regular.discountText.visibility, regular.discountLineView.visibility))
    }

    @Test
    fun aSectionsCatalogueCardsCarryTheirOwnTitlesOnTheirTabsAndPages() {
        fun card(slug: String) = Product(1, listOf("fathers_day"), slug, "beer", null, null, emptyList(), "", 2700, null, null, null, null, null, null)
        val viewModel = viewModel(card("fd_2021_alcohol_beer_simple_set_a_photo_card_127_msg"), card("fd_2021_alcohol_beer_8_photo_card_127_1571_msg"))
        // The pager adapter needs a FragmentManager, taken here from a FragmentActivity that has
        // been set up.
        val tabs = DalroRiaSelectPagerAdapter(viewModel, Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager)
        val page = DalroRiaItemBinding(DataBindingUtil.getDefaultComponent(),
            LayoutInflater.from(app).inflate(R.layout.adapter_catalog_gift_select_price, null, false)).apply {
            setSelectedIndex(1)
            setViewModel(viewModel)
            executePendingBindings()
        }

        // Each slug gives its own tab title, in product order.
        assertEquals(listOf("ビール シンプルセットA", "ビール8本"), (0 until tabs.count).map { tabs.getPageTitle(it).toString() })
        // The page bound at index 1 shows the same title as the second tab.
        assertEquals("ビール8本", page.subtitleText.text.toString())
    }
}
