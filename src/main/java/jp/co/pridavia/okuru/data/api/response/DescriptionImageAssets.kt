package jp.co.pridavia.okuru.data.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Width and height are strings here, unlike the Int fields of DescriptionImage.
 */
@Parcelize
data class DescriptionImageAssets(
    @SerializedName("width")
    val width: String,
    @SerializedName("height")
    val height: String,
    @SerializedName("url")
    val url: String
) : Parcelable
