/*
 * Gson reads the page-layout JSON into these nested data classes, one per JSON object: the list
 * under "page_layouts", each entry's "page_layout" object, and inside it masks and texts each
 * wrapped again under a "mask" or "text" key. Several property names differ from their keys, so
 * the @SerializedName strings, not the Kotlin names, decide the mapping.
 */
package jp.co.pridavia.okuru.data.api.response

import android.graphics.RectF
import com.google.gson.annotations.SerializedName

/**
 * The photo book's page layouts (OkuruApi.getPageLayouts / searchPageLayouts); the conversions to
 * the book's own pages are in IxriTraPageLayouts.kt.
 */
data class IxriTraPageLayouts(
    @SerializedName("page_layouts")
    val ixriTraPageLayouts: List<IxriTraPageLayout>
) {
    data class IxriTraPageLayout(
        @SerializedName("page_layout")
        val ixriTraPageLayout: Layout
    ) {
        /**
         * masks is typed non-null while texts, the thumbnail URL and the guide URLs are nullable,
         * so a layout may come without texts or guides.
         */
        data class Layout(
            @SerializedName("id") val id: Int,
            @SerializedName("page_type") val pageType: String,
            @SerializedName("thumbnail_url") val layoutThumbnailUrl: String?,
            @SerializedName("common_layout_guide_urls") val commonLayoutGuidUrls: CommonLayoutGuidUrls?,
            @SerializedName("masks") val masks: List<IxriTraPageMask>,
            @SerializedName("texts") val texts: List<IxriTraPageText>?
        ) {
            data class IxriTraPageMask(@SerializedName("mask") val mask: Mask) {
                data class Mask(
                    @SerializedName("id") val id: Int,
                    @SerializedName("priority") val priority: Int,
                    @SerializedName("image_url") val imageUrl: String?,
                    @SerializedName("shape_type") val shapeType: String?,
                    @SerializedName("x") val x: Float,
                    @SerializedName("y") val y: Float,
                    @SerializedName("width") val width: Float,
                    @SerializedName("height") val height: Float
                ) {
                    /**
                     * Turns the mask's origin and size into left, top, right, bottom: x 10, y 20,
                     * width 100, height 50 give RectF(10, 20, 110, 70); a new RectF is built on
                     * every read.
                     */
                    val rectF: RectF get() = RectF(x, y, x + width, y + height)
                }
            }

            data class IxriTraPageText(@SerializedName("text") val text: Text) {
                data class Text(
                    @SerializedName("font_size") val fontSize: Double,
                    @SerializedName("rotation") val rotation: Double,
                    @SerializedName("text_type") val textType: String,
                    @SerializedName("max_lines") val maxLines: Int,
                    @SerializedName("max_characters") val maxCharacters: Int,
                    @SerializedName("x") val x: Float,
                    @SerializedName("y") val y: Float,
                    @SerializedName("width") val width: Float,
                    @SerializedName("height") val height: Float
                ) {
                    /**
                     * Built like the mask's rect; rotation is not applied, so this is the text's
                     * unrotated box.
                     */
                    val rectF: RectF get() = RectF(x, y, x + width, y + height)
                }
            }

            /**
             * Each guide image URL may be null on its own, besides the whole object being null on
             * the layout.
             */
            data class CommonLayoutGuidUrls(
                @SerializedName("base_image_url") val baseImageUrl: String?,
                @SerializedName("center_line_image_url") val centerLineImageUrl: String?,
                @SerializedName("cutting_area_image_url") val cuttingAreaImageUrl: String?,
                @SerializedName("extra_image_url") val extraImageUrl: String?
            )
        }
    }
}
