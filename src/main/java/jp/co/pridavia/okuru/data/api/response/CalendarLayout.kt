/*
 * Gson model of a calendar layout: an optional title page followed by a list of middle pages.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class CalendarLayout(
    @SerializedName("title_page")
    val titlePage: TitlePageLayout?,
    @SerializedName("middle_pages")
    val middlePages: List<MiddlePageLayout>
)
