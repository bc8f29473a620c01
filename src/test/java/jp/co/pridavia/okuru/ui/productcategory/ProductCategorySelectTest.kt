/*
 * Tests ProductCategorySelectViewModel's category list, and ProductCategorySelectActivity's row
 * width and row tap, all with a CategoryRepository whose every lookup fails. Two tests build the
 * view model themselves and call createItems. The layout test starts Koin with a module that hands
 * the same kind of view model to the activity. stop() calls stopKoin after every test.
 */
package jp.co.pridavia.okuru.ui.productcategory

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.repository3.CategoryRepository
import app.data.repository3.Result
import app.databinding.ProductCategoryBinding
import app.databinding.ProductCategorySelectItemBinding
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.BoolResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Job A.2 (choose a product category): the list the screen shows, its rows' width and a tap on one
// of its rows.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProductCategorySelectTest {

    /**
     * getAvailable always returns a Failure carrying the asked category id, so no availability
     * check ever succeeds.
     */
    private object NoCategories : CategoryRepository {
        override suspend fun getAvailable(categoryId: String): Result<BoolResult> =
            Result.Failure(IllegalStateException(categoryId))
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theListShowsTheSevenCategoriesInOrderEachWithTheTileOfItsPosition() {
        val viewModel = ProductCategorySelectViewModel(NoCategories)
        // listItems is read right after this call with no waiting, so the list must be filled on
        // the calling thread.
        viewModel.createItems()

        assertEquals(
            listOf(
                PhotoProduct.IxriTra, PhotoProduct.PhotoCalendar, PhotoProduct.FenleNo,
                PhotoProduct.TalreTix, PhotoProduct.FathersDay, PhotoProduct.OsechiFamily,
                PhotoProduct.Osechi,
            ),
            viewModel.listItems.map { it.category },
        )
        // The tile follows the product's position in PhotoProduct, and the disabled special
        // category adds no row.
        assertEquals(
            listOf(
                R.drawable.product_category_select_anniv,
                R.drawable.product_category_select_photocalendar,
                R.drawable.product_category_select_fenleno,
                R.drawable.product_category_select_mitenemother,
                R.drawable.product_category_select_mitenefathersday,
                R.drawable.product_category_select_kazokuosechi_2021,
                R.drawable.product_category_select_okuruosechi_2021,
            ),
            viewModel.listItems.map { it.imageResId },
        )
    }

    // A phone 411 dp wide: the tiles' pictures (360 dp) are narrower than the list.
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theScreenShowsItsRowsAsWideAsTheList() {
        // The activity gets its view model from this Koin definition, backed by the same failing
        // repository.
        startKoin { modules(module { viewModel { ProductCategorySelectViewModel(NoCategories) } }) }
        // Started with no extras, as home's create button starts it.
        val activity = Robolectric.buildActivity(ProductCategorySelectActivity::class.java).setup().get()
        // Laid out at the display's size, as the device's first frame would.
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        // The EXACTLY specs force the decor to the display's pixel size. At 411 dp and xxhdpi (a
        // density of 3), that is 1233 px wide.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)

        val list = activity.findViewById<RecyclerView>(R.id.listView)!!
        // Only the rows the RecyclerView has laid out and attached are counted.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Guards the next assertion, which would pass on an empty list or a list of zero width.
        assertTrue(rows.isNotEmpty() && list.width > 0)
        // Each row must be exactly as wide as the list, not as wide as its 360 dp picture.
        assertEquals(rows.map { list.width }, rows.map { it.width })
    }

    @Test
    fun tappingARowReportsItsProductToTheViewModelAndNotTheSpecialEvent() {
        val viewModel = ProductCategorySelectViewModel(NoCategories)
        viewModel.createItems()
        // Built as DataBinderMapperImpl builds product_category_select_layout's binding.
        val binding: ProductCategoryBinding = ProductCategorySelectItemBinding(
            DataBindingUtil.getDefaultComponent(),
            LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.product_category_select_layout, null, false),
        )
        binding.productCategoryViewModel = viewModel
        // Position 2 is FenleNo in the order checked by the first test.
        binding.categoryItem = viewModel.listItems[2]
        binding.executePendingBindings()
        // Idling lets any posted work from the bindings run before the row is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // The root is a LinearLayout whose first child is the tile's ImageView.
        val row = binding.root as LinearLayout
        assertEquals(
            R.drawable.product_category_select_fenleno,
            shadowOf((row.getChildAt(0) as ImageView).drawable).createdFromResId,
        )
        // The click listener is bound to the row, so clicking the root triggers it.
        row.performClick()

        assertEquals(PhotoProduct.FenleNo, viewModel.categoryEvent.value)
        // The tap reports only the category; specialEvent stays unset.
        assertNull(viewModel.specialEvent.value)
    }
}
