/*
 * Loads the product detail through GetIxriTraProductDetailCoroutine and writes the outcome into
 * view model state. On success it stores the whole price option and builds the first page choices
 * from the first product, with no page selected. On error it publishes the exception to errors,
 * where observers can show it.
 */
package app.ixritra.priceoption

import androidx.recyclerview.widget.RecyclerView
import app.ixritra.priceoption.usecase.IxriTraPriceResult
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel
import app.ixritra.priceoption.usecase.GetIxriTraProductDetailCoroutine

internal suspend fun IxriTraPriceOptionViewModel.loadPriceOption() {
    run {
        when (val result = GetIxriTraProductDetailCoroutine(getIxriTraProductDetail)) {
            is IxriTraPriceResult.Success -> {
                val priceOption = result.ixriTraPriceOption

                // Kept whole so that a later size choice can rebuild the page list from the
                // product at that size's position.
                productDetailState.value = priceOption

                with(pagesSelected) {
                    // Each page detail is copied field for field into a selectable Page. Index
                    // NO_POSITION (-1) leaves every row unhighlighted until the user picks a page.
                    value = IxriTraPriceOptionViewModel.PagesSelectedData(
                        pages = priceOption.products[0].pages.map { pageDetail ->
                            IxriTraPriceOptionViewModel.SelectionOptions.Page(
                                pageName = pageDetail.pageName,
                                productId = pageDetail.productId,
                                slug = pageDetail.slug,
                                maxPhotoSize = pageDetail.maxPhotoSize,
                                spreadCount = pageDetail.spreadCount,
                                pageCount = pageDetail.pageCount,
                                priceSelectedData = IxriTraPriceOptionViewModel.PriceSelectedData(
                                    price = pageDetail.price,
                                    discountPrice = pageDetail.discountPrice,
                                    discountDescription = pageDetail.discountDescription,
                                ),
                            )
                        },
                        index = RecyclerView.NO_POSITION,
                    )
                }
            }
            is IxriTraPriceResult.Error -> {
                errors.value = result.e
            }
        }
    }
}
