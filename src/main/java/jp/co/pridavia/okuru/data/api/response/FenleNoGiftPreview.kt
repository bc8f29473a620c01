/*
 * Gson reads the gift preview response as a list of canvases, each holding nullable print and
 * thumbnail image URLs.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl

data class FenleNoGiftPreview(
    @SerializedName("photo_canvas_gifts")
    val photoCanvases: List<FenleNo>
) {
    /**
     * Gson reads each element through this factory rather than through its default reflective
     * adapter.
     */
    @JsonAdapter(FenleNoJsonAdapterFactory::class)
    data class FenleNo(
        @SerializedName("print_image_url")
        @PreSignedUrl val printImageUrl: String?,
        @SerializedName("print_thumbnail_image_url")
        val printThumbnailImageUrl: String?
    )

    class FenleNoJsonAdapterFactory : RootJsonAdapterFactory("photo_canvas")
}
