/*
 * Gson-read response wrapper holding the list of front cover templates.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class FenleNoCovers(
    @SerializedName("photo_canvas_front_cover_templates") val covers: List<Cover>
)
