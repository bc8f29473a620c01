/*
 * Handles a tap on a size option. It rebuilds the page list from the product at that position and
 * keeps the current page index, clamped to the new list. It then publishes pagesSelected and
 * uiSelectionState, and moves the carousel to the image after the chosen size when that image
 * exists. It throws if either state is unset.
 */
package app.ixritra.priceoption

import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class SelectSizeFunction(private val model: IxriTraPriceOptionViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val state = model.uiSelectionState.value
            ?: throw IllegalStateException("State data must have been initialized.")

        model.sizes.value?.let {
            val sizes = it.sizes
            val pages = model.productDetailState.value?.let { productDetail ->
                productDetail.products[position].pages.map { p ->
                    IxriTraPriceOptionViewModel.SelectionOptions.Page(
                        pageName = p.pageName,
                        productId = p.productId,
                        slug = p.slug,
                        maxPhotoSize = p.maxPhotoSize,
                        spreadCount = p.spreadCount,
                        pageCount = p.pageCount,
                        priceSelectedData = IxriTraPriceOptionViewModel.PriceSelectedData(
                            price = p.price,
                            discountPrice = p.discountPrice,
                            discountDescription = p.discountDescription,
                        ),
                    )
                }
            } ?: listOf()
            // Keep the current page selection, clamped to the new size's page list.
            val currentPageIndex = if (state.pageIndex >= pages.size) {
                // Example: page index 3 with a size that offers 3 pages becomes 2. With no pages
                // the result is -1, which equals NO_POSITION.
                pages.size - 1
            } else {
                state.pageIndex
            }
            model.pagesSelected.value = IxriTraPriceOptionViewModel.PagesSelectedData(pages = pages, index = currentPageIndex)

            // When the index is -1, the default page is used, so pages is never indexed at -1.
            val page = if (currentPageIndex != RecyclerView.NO_POSITION) pages[currentPageIndex] else IxriTraPriceOptionViewModel.SelectionOptions.defaultPage

            model.uiSelectionState.value = IxriTraPriceOptionViewModel.UiSelectionState(
                position,
                sizes[position],
                currentPageIndex,
                page,
            )

            with(model) {
                // Size position p maps to image p+1, and image 0 is never chosen here. For
                // example, size 1 moves to image 2, but only if the image list has at least 3
                // entries.
                if (model.pages.value?.let { pageList -> pageList.size > position + 1 } == true) {
                    currentImageIndex.value = position + 1
                }
                // The counter is reset whether or not the image index moved.
                imageIndexCounter = 0
            }
        } ?: throw IllegalStateException("Price and Size data must has been loaded.")
    }
}
