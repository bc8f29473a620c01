/*
 * Holds optional layout ids, which Gson writes under "silver_photo_layout_ids". The key is omitted
 * while the value stays null.
 */
package app.marker.empty

import com.google.gson.annotations.SerializedName

data class SilverPhotoLayoutsSearchOption(
    @SerializedName("silver_photo_layout_ids")
    val silverPhotoLayoutIds: List<Int>? = null
)
