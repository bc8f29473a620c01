/*
 * Same shape as DescriptionImage, but width and height are kept as strings and there is no custom
 * Gson adapter. Its Parcelable members are written by hand.
 */
package jp.co.pridavia.okuru.data.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DescriptionImageAssets(
    @SerializedName("width")
    val width: String,
    @SerializedName("height")
    val height: String,
    @SerializedName("url")
    val url: String
) : Parcelable {
    // The build has no parcelize compiler plugin, so the Parcelable members are written out here.
    override fun describeContents(): Int = 0

    /**
     * The writes must stay in the order that createFromParcel reads them: width, height, url.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(width)
        parcel.writeString(height)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptionImageAssets> {
            // Each readString()!! throws if the parcel holds null in that slot, so all three
            // fields must be written non-null.
            override fun createFromParcel(p: Parcel) =
                DescriptionImageAssets(p.readString()!!, p.readString()!!, p.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DescriptionImageAssets>(size)
        }
    }
}
