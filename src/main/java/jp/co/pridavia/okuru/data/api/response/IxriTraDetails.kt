/*
 * Models the Gson-mapped photo book detail response: a list of image URLs plus per-size details,
 * each holding pages with product id, slug, price, discount and maximum photo count. Page also
 * derives a spread count by parsing its page string and choosing an edit config from its slug's
 * book type.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

import jp.co.pridavia.okuru.data.config.IxriTraEditConfig
import jp.co.pridavia.okuru.data.config.IxriTraPageEditConfig
import jp.co.pridavia.okuru.data.config.ProductType

data class IxriTraDetails(
    @SerializedName("photo_book_images")
    val ixriTraImages: List<String>,

    @SerializedName("photo_book_details")
    val ixriTraDetails: List<IxriTraDetail>
) {
    /**
     * One size option of the book, with its display images and the page-count variants offered for
     * it.
     */
    data class IxriTraDetail(
        @SerializedName("size")
        val size: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("images")
        val images: List<String>,

        @SerializedName("pages")
        val pages: List<Page>
    ) {
        /**
         * One page-count variant; price and discountPrice are plain Ints and are used here without
         * any conversion.
         */
        data class Page(
            @SerializedName("page")
            val page: String,

            @SerializedName("name")
            val name: String,

            @SerializedName("max_photo_count")
            val maxPhotoCount: Int,

            @SerializedName("product_id")
            val productId: Int,

            @SerializedName("slug")
            val slug: String,

            @SerializedName("price")
            val price: Int,

            @SerializedName("discount_price")
            val discountPrice: Int,

            @SerializedName("discount_description")
            val discountDescription: String,
        ) {

            // 表紙、ページ数、中表紙、目次、裏表紙の枚数（見開き枚数）
            val spreadCount: Int get() {
                // Throws NumberFormatException when page is not a numeric string.
                val pageCount = page.toInt()
                // An unknown slug or a non-photo-book product gives a null bookType, which is
                // still passed to IxriTraEditConfig.of.
                val bookType = ProductType.find(slug)?.ixriTra()?.bookType
                val config = IxriTraEditConfig.Companion.of(bookType)
                // Pairs each book section with whether its spread count scales with the page
                // count; only the middle section does.
                val configs = listOf(
                    config.cover to false,
                    config.start to false,
                    config.middle to true,
                    config.index to false,
                    config.end to false
                )

                // Disabled sections are dropped, the middle counts pageCount / 2 and each other
                // section counts 1. Example: page "20" with all five enabled gives 1 + 1 + 10 + 1
                // + 1 = 14; with cover disabled it gives 13; page "21" still gives 10 for the
                // middle because of integer division.
                return configs
                    .filter { it.first != IxriTraPageEditConfig.Disabled }
                    .map {
                        if (it.second) {
                            pageCount / 2
                        } else {
                            1
                        }
                    }.sum()
            }
        }
    }
}
