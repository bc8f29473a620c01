/*
 * Builds products that differ only in slug, price and discounted price, lets ProductPriceText
 * write its label into a real TextView under Robolectric, and compares the text. Within each test
 * the pair also differs by slug, so the starting-price mark follows the slug while the arrow
 * follows the discount.
 */
package p.a.a.a.a.effect

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import jp.co.pridavia.okuru.data.api.response.Product
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A product's price label: products sold in variations show a starting price ("X円〜"), the others
 * the price itself; a discount shows both prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductPriceTextTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * All positional arguments other than slug, price and discountedPrice stay fixed, so only
     * those three can change the label.
     */
    private fun product(slug: String, price: Int, discountedPrice: Int?) = Product(
        1, emptyList(), slug, "name", null, null, emptyList(), "", price, discountedPrice, null, null, "sale", null, null
    )

    private fun label(product: Product): String {
        val view = TextView(context)
        ProductPriceText(context, product, 40f).applyTo(view)
        return view.text.toString()
    }

    @Test
    fun variationsShowAStartingPrice() {
        // 3000 is printed as "3,000" with the yen sign and tax note; a discount of 2500 puts a
        // full-width arrow between both prices, and each keeps the mark.
        assertEquals("3,000円〜(tax incl.)", label(product("md_2021_carnation_red", 3000, null)))
        assertEquals("3,000円〜　→　2,500円〜(tax incl.)", label(product("fd_2021_alcohol_beer_simple_set_a_photo_card_127_msg", 3000, 2500)))
    }

    @Test
    fun otherProductsShowTheirPrice() {
        assertEquals("1,980円(tax incl.)", label(product("box_s", 1980, null)))
        assertEquals("1,980円　→　1,500円(tax incl.)", label(product("md_2020_box_s", 1980, 1500)))
    }
}
