package app.ixritra.priceoption.usecase

import app.ixritra.priceoption.ImageUrl
import app.ixritra.priceoption.IxriTraProductDetail
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import kotlinx.coroutines.withContext

/**
 * Runs on params.coroutineContext, which is Dispatchers.IO unless the caller passes another.
 */
internal suspend fun GetIxriTraProductDetailCoroutine (params: GetIxriTraProductDetailParams): IxriTraPriceResult {
    return withContext(params.coroutineContext) {
        // Every Throwable, including cancellation and a non-numeric page text, is returned as
        // Error.
        try {
            val ixriTraDetails = params.repository.fetchIxriTraDetails(params.ixriTra)
            val ixriTraImageUrls = ixriTraDetails.ixriTraImages.map { ImageUrl(it) }
            val productDetails = ixriTraDetails.ixriTraDetails.map { it.mapToProductDetail() }
            val priceOption = IxriTraProductDetail(
                ixriTraImageUrls = ixriTraImageUrls,
                productDetails = productDetails
            )
            IxriTraPriceResult.Success(priceOption)
        } catch (throwable: Throwable) {
            IxriTraPriceResult.Error(throwable)
        }
    }
}

private fun IxriTraDetails.IxriTraDetail.mapToProductDetail(): IxriTraProductDetail.ProductDetail {
    val productImages = images.map { ImageUrl(it) }
    // page.page.toInt() throws NumberFormatException on text like "20p"; the catch above turns it
    // into Error.
    val productPages = pages.map { page ->
        IxriTraProductDetail.ProductDetail.Page(
            maxPhotoUploadCount = page.maxPhotoCount,
            price = page.price,
            priceUnit = page.spreadCount,
            productId = page.productId,
            // The API delivers the page count as text
            page = page.page.toInt(),
            productName = page.name,
            productSlug = page.slug,
            discountDescription = page.discountDescription,
            discountPrice = page.discountPrice,
        )
    }
    return IxriTraProductDetail.ProductDetail(
        name = name,
        productImageUrls = productImages,
        productPages = productPages
    )
}
