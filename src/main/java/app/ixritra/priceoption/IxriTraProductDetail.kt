/*
 * Holds product detail data as a tree: top images, then one entry per size with its own images and
 * pages.
 */
package app.ixritra.priceoption

data class IxriTraProductDetail(
    val topImageUrls: List<ImageUrl>,
    val products: List<ProductDetail>
) {
    data class ProductDetail(
        val sizeName: String,
        val images: List<ImageUrl>,
        val pages: List<Page>
    ) {
        /**
         * One page option, carrying its photo limits, spread and page counts, product id, slug and
         * price fields.
         */
        data class Page(
            val maxPhotoSize: Int,
            val spreadCount: Int,
            val pageName: String,
            val productId: Int,
            val slug: String,
            val pageCount: Int,
            val price: Int,
            val discountPrice: Int,
            val discountDescription: String
        )
    }
}
