/*
 * Holds a fixed section order and the detail page URL, and turns an adapter position into an
 * offset within a section.
 */
package app.productselect.section

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType

class SectionViewModel(
    categoryType: ProductSelectCategoryType,
) : ViewModel() {

    val sections = listOf(
        ProductSectionType.MainImage,
        ProductSectionType.Price,
        ProductSectionType.DetailImage,
    )

    val productDetailPageURL = MutableLiveData<String?>()

    /**
     * Subtracts the section's start, so position 3 with DetailImage gives 1.
     */
    fun toSectionIndex(index: Int, sectionType: ProductSectionType) = when (sectionType) {
        ProductSectionType.MainImage -> index
        ProductSectionType.Price -> index - 1
        ProductSectionType.DetailImage -> index - 2
    }
}
