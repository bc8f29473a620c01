package app.databinding

import android.app.Application
import android.view.LayoutInflater
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Product
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryForCatalog
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithMultiTypes
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithOneType
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 11, the product detail page of the product selection: its catalog and single-product rows
 * show the category's name and description and the product's price label (with the discounted price
 * when the product has one, and the tax text); the rows of a category with several sizes show each
 * size's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProductDetailRowBindingsTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    private fun product(id: Int, name: String, price: Int, discounted: Int?, discount: String?) =
        Product(id, emptyList(), "box_s", name, name, "about $name", emptyList(), "", price, discounted, discount, null, "sale", null, null)

    @Test
    fun theCatalogRowShowsTheCategoryAndItsFirstProductsDiscountedPrice() {
        val binding = ProductCategoryBinding2(null, inflater.inflate(R.layout.product_detail_list_catalog_item, null))
        val category = ProductSelectCategoryForCatalog(
            PhotoProduct.TalreTix_2,
            listOf(product(1, "Sweets", 3300, 2970, "10% off"), product(2, "Meats", 5500, null, null))
        )

        binding.setCategory(category)
        binding.executePendingBindings()

        assertEquals("Meats", binding.titleText.text.toString())
        assertEquals("about Meats", binding.descriptionText.text.toString())
        assertEquals("10% off", binding.subtitleText.text.toString())
        assertEquals("3,300円　→　2,970円(tax incl.)", binding.footerText.text.toString())
    }

    @Test
    fun theSingleProductRowShowsThePlainPriceWithoutADiscount() {
        val binding = ProductSelectCategoryBinding2(null, inflater.inflate(R.layout.product_detail_list_one_type_item, null))

        binding.setCategory(ProductSelectCategoryWithOneType(product(3, "Box", 1980, null, null)))
        binding.executePendingBindings()

        assertEquals("Box", binding.nameText.text.toString())
        assertEquals("1,980円(tax incl.)", binding.descriptionText.text.toString())
    }

    @Test
    fun theMultiTypesRowsShowEachProductWithItsSizeName() {
        val binding = ProductSelectMultiTypesBinding(null, inflater.inflate(R.layout.product_detail_list_multi_types_item, null))
        // The clear case category, as the product select builds it from the shop's two sizes.
        val small = product(4, "Clear S", 2200, null, null).copy(slug = ProductType.clear_s.slug)
        val medium = product(5, "Clear M", 2750, null, null).copy(slug = ProductType.clear_m.slug)

        // Bound as ProductDetailFragment binds the row.
        binding.setCategory(ProductSelectCategoryWithMultiTypes(listOf(small, medium), 0))
        binding.setCount(-1)
        binding.executePendingBindings()

        val square = RuntimeEnvironment.getApplication().getString(R.string.product_type_calendar_size_square)
        assertEquals(listOf("Clear S", "Clear M"), listOf(binding.firstItem, binding.secondItem).map { it.nameView.text.toString() })
        assertEquals(listOf(square, square), listOf(binding.firstItem, binding.secondItem).map { it.noteView.text.toString() })
    }
}
