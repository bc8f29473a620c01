/*
 * Gson model reading the integer id nested inside the response's "line_item" object.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class GeneratedLineItems(
        @SerializedName("line_item")
        val lineItem: LineItem
) {

    data class LineItem(val id: Int)
}
