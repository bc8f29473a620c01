package jp.co.pridavia.okuru.data.api.response

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonAdapter(DescriptionImageJsonAdapterFactory::class)
data class DescriptionImage(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String
) : Parcelable
