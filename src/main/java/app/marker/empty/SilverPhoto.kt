/*
 * Models a Gson-parsed object whose "silver_photo" key holds an id and a list of photos. Each
 * photo places a photo asset inside a mask asset by translation, rotation and scale.
 * @SerializedName ties each property to its snake_case JSON key, so renaming a Kotlin property
 * leaves parsing unchanged.
 */
package app.marker.empty

import com.google.gson.annotations.SerializedName

data class SilverPhoto(
    @SerializedName("silver_photo")
    val silverPhoto: SilverPhotoContent
) {
    data class SilverPhotoContent(
        @SerializedName("id")
        val id: Int,
        @SerializedName("photos")
        val photos: List<SilverPhotoItem>
    ) {
        /**
         * This overrides the data-class default, so the text starts with "SilverPhoto" rather than
         * "SilverPhotoContent".
         */
        override fun toString(): String = "SilverPhoto(id=$id, photos=$photos)"

        data class SilverPhotoItem(
            @SerializedName("mask_asset_id")
            val maskAssetId: Int,
            @SerializedName("photo_asset_id")
            val photoAssetId: Int,
            @SerializedName("transition_x")
            val transitionX: Double,
            @SerializedName("transition_y")
            val transitionY: Double,
            @SerializedName("rotation")
            val rotation: Double,
            @SerializedName("scale")
            val scale: Double
        ) {
            override fun toString(): String =
                "Photo(maskAssetId=$maskAssetId, photoAssetId=$photoAssetId, transitionX=$transitionX, " +
                    "transitionY=$transitionY, rotation=$rotation, scale=$scale)"
        }
    }
}
