/*
 * Models a list of photo layouts, each carrying masks placed at integer offsets, and offers
 * lookups over them. Layouts and masks are each parsed through their own root adapter factory. The
 * first-element helpers throw NoSuchElementException when the layout list or the first mask list
 * is empty.
 */
package jp.co.pridavia.okuru.data.api.response

import android.graphics.RectF
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class SilverPhotoLayouts(
    @field:SerializedName("silver_photo_layouts") val silverPhotoLayouts: List<SilverPhotoLayout>
) {
    @JsonAdapter(SilverPhotoLayoutJsonAdapterFactory::class)
    data class SilverPhotoLayout(
        @field:SerializedName("uuid") val uuid: String,
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("image_url") val imageUrl: String,
        @field:SerializedName("height") val height: Int,
        @field:SerializedName("width") val width: Int,
        @field:SerializedName("masks") val masks: List<Mask>
    ) {

        /**
         * Returns the first mask whose id equals frameId, or null when none matches.
         */
        fun findMask(frameId: Int): Mask? {
            return masks.firstOrNull {
                it.id == frameId
            }
        }

        @JsonAdapter(SilverPhotoLayoutMaskPhotoLayoutJsonAdapterFactory::class)
        data class Mask(
            @field:SerializedName("id") val id: Int,
            @field:SerializedName("image_url") val imageUrl: String,
            @field:SerializedName("height") val height: Int,
            @field:SerializedName("width") val width: Int,
            @field:SerializedName("x") val x: Int,
            @field:SerializedName("y") val y: Int
        ) {
            /**
             * Built anew on each access: x=10, y=20, width=100, height=50 gives left 10, top 20,
             * right 110, bottom 70.
             */
            val rectF: RectF
                get() = RectF(x.toFloat(), y.toFloat(), (x + width).toFloat(), (y + height).toFloat())
        }
    }

    /**
     * Falls back to the first layout when no id matches, so an empty list throws instead of
     * returning null.
     */
    fun findOrDefaultLayout(pageId: Int): SilverPhotoLayout {
        return silverPhotoLayouts.find {
            it.id == pageId
        } ?: silverPhotoLayouts.first()
    }

    fun getFirstLayoutId(): Int {
        return silverPhotoLayouts.first().id
    }

    fun firstLayoutMask(): SilverPhotoLayout.Mask {
        return silverPhotoLayouts.first().masks.first()
    }
}
