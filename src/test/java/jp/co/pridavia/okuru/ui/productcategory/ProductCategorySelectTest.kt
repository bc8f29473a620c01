package jp.co.pridavia.okuru.ui.productcategory

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.data.repository3.CategoryRepository
import app.data.repository3.Result
import app.databinding.ProductCategoryBinding
import app.databinding.ProductCategorySelectItemBinding
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.BoolResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Job A.2 (choose a product category): the list the screen shows and a tap on one of its rows.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProductCategorySelectTest {

    private object NoCategories : CategoryRepository {
        override suspend fun getAvailable(categoryId: String): Result<BoolResult> =
            Result.Failure(IllegalStateException(categoryId))
    }

    @Test
    fun theListShowsTheSevenCategoriesInOrderEachWithTheTileOfItsPosition() {
        val viewModel = ProductCategorySelectViewModel(NoCategories)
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
        binding.categoryItem = viewModel.listItems[2]
        binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()

        val row = binding.root as LinearLayout
        assertEquals(
            R.drawable.product_category_select_fenleno,
            shadowOf((row.getChildAt(0) as ImageView).drawable).createdFromResId,
        )
        row.performClick()

        assertEquals(PhotoProduct.FenleNo, viewModel.categoryEvent.value)
        assertNull(viewModel.specialEvent.value)
    }
}
