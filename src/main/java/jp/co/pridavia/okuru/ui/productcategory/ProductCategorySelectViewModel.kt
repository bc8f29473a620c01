/*
 * Holds the data and events for the category selection screen. categories fixes which PhotoProduct
 * values are shown and in what order. When the view model receives ON_CREATE, createItems turns
 * each one into a ProductCategoryItem with an image picked by the value's ordinal, then appends
 * any enabled SpecialCategory entries. The three MutableLiveData fields are observed by the
 * activity, which maps each of them to a handler.
 */
package jp.co.pridavia.okuru.ui.productcategory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.data.repository3.CategoryRepository
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class ProductCategorySelectViewModel(
    val categoryRepository: CategoryRepository,
) : BaseViewModel() {
    val categoryEvent = MutableLiveData<PhotoProduct>()
    val specialEvent = MutableLiveData<SpecialCategory>()

    val selectionEvent = MutableLiveData<PhotoProduct>()

    /**
     * Sets the display order of the list; each entry's ordinal must fall in 0 to 11, or
     * createItems throws.
     */
    val categories =
        listOf(
            PhotoProduct.IxriTra,
            PhotoProduct.PhotoCalendar,
            PhotoProduct.FenleNo,
            PhotoProduct.TalreTix,
            PhotoProduct.FathersDay,
            PhotoProduct.OsechiFamily,
            PhotoProduct.Osechi,
        )

    /**
     * Entries appear in the list only when enabled is true; FenleNo uses the default false, so it
     * is left out.
     */
    enum class SpecialCategory constructor(
        val drawableResId: Int,
        val urlResId: Int,
        val enabled: Boolean = false,
    ) {
        FenleNo(
            R.drawable.product_category_select_fenleno,
            R.string.photo_canvas_url,
        ),
    }

    /**
     * category is typed Any because it holds either a PhotoProduct or a SpecialCategory.
     */
    data class ProductCategoryItem(val category: Any, val imageResId: Int)

    /**
     * Set by createItems and read by the adapter, so it must not be accessed before ON_CREATE.
     */
    lateinit var listItems: List<ProductCategoryItem>

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createItems() {
        listItems =
            categories.map { category ->
                ProductCategoryItem(
                    category = category,
                    // Image resource chosen by the product's position in its enum
                    imageResId = when (category.ordinal) {
                        // For example, products with ordinal 3 and 4 share
                        // product_category_select_mitenefathersday, and an ordinal above 11 falls
                        // to else, so the list is never built.
                        0 -> R.drawable.product_category_select_photocalendar
                        1, 2 -> R.drawable.product_category_select_mitenemother
                        3, 4 -> R.drawable.product_category_select_mitenefathersday
                        5 -> R.drawable.product_category_select_fenleno
                        6 -> R.drawable.product_category_select_zozoomake
                        7 -> R.drawable.product_category_select_haikara
                        8 -> R.drawable.product_category_select_mitenecalendar2021
                        9 -> R.drawable.product_category_select_okuruosechi_2021
                        10 -> R.drawable.product_category_select_kazokuosechi_2021
                        11 -> R.drawable.product_category_select_anniv
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
            } +
                SpecialCategory.values()
                    .filter(SpecialCategory::enabled)
                    .map {
                        // Special items carry their own drawableResId, so they need no ordinal
                        // mapping.
                        ProductCategoryItem(it, it.drawableResId)
                    }
    }
}
