/*
 * Loads the details for the selected item from the repository on the context that the params
 * supply. It maps the images and each size entry into the product-detail model and wraps the
 * result as Success. Any throwable raised while fetching or mapping is returned as Error instead
 * of being thrown to the caller.
 */
package app.ixritra.priceoption.usecase

import app.ixritra.priceoption.ImageUrl
import app.ixritra.priceoption.IxriTraProductDetail
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import kotlinx.coroutines.withContext

internal suspend fun GetIxriTraProductDetailCoroutine (params: GetIxriTraProductDetailParams): IxriTraPriceResult {
    return withContext(params.coroutineContext) {
        try {
            // A null response makes requireNotNull throw IllegalArgumentException, which the catch
            // below turns into an Error result.
            val ixriTraDetails = requireNotNull(params.repository.fetchIxriTraDetails(params.ixriTra))
            val ixriTraImageUrls = ixriTraDetails.ixriTraImages.map { ImageUrl(it) }
            val productDetails = ixriTraDetails.ixriTraDetails.map { it.mapToProductDetail() }
            val priceOption = IxriTraProductDetail(
                topImageUrls = ixriTraImageUrls,
                products = productDetails
            )
            IxriTraPriceResult.Success(priceOption)
        } catch (throwable: Throwable) {
            IxriTraPriceResult.Error(throwable)
        }
    }
}

/**
 * Converts one size entry: its image strings become ImageUrl values, and each page is copied field
 * by field into a Page.
 */
private fun IxriTraDetails.IxriTraDetail.mapToProductDetail(): IxriTraProductDetail.ProductDetail {
    val productImages = images.map { ImageUrl(it) }
    // If the page count text is not numeric, toInt throws NumberFormatException, and the whole
    // fetch then ends as Error.
    val productPages = pages.map { page ->
        IxriTraProductDetail.ProductDetail.Page(
            maxPhotoSize = page.maxPhotoCount,
            price = page.price,
            spreadCount = page.spreadCount,
            productId = page.productId,
            // The API delivers the page count as text
            pageCount = page.page.toInt(),
            pageName = page.name,
            slug = page.slug,
            discountDescription = page.discountDescription,
            discountPrice = page.discountPrice,
        )
    }
    return IxriTraProductDetail.ProductDetail(
        sizeName = name,
        images = productImages,
        pages = productPages
    )
}
