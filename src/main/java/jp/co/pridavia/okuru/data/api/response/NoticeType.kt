/*
 * Gson reads the notice type codes "0" to "2" into these constants.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * お知らせの種類
 */
enum class NoticeType(val value: Int) {
    @SerializedName("0") COUPON(0),
    @SerializedName("1") ORDER(1),
    @SerializedName("2") OTHER(2)
}
