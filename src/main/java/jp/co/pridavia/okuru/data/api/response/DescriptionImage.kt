/*
 * Image entry with pixel size and URL, read from JSON through DescriptionImageJsonAdapterFactory
 * and passed between Android components as a Parcelable.
 */
package jp.co.pridavia.okuru.data.api.response

import android.os.Parcel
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
) : Parcelable {
    // The build has no parcelize compiler plugin, so the Parcelable members are written out here.
    override fun describeContents(): Int = 0

    /**
     * Writes fields in the same order that createFromParcel reads them, so changing one side alone
     * would shift every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptionImage> {
            // Kotlin evaluates arguments left to right, so the first readInt becomes width. A null
            // url string throws at the !! operator.
            override fun createFromParcel(p: Parcel) = DescriptionImage(p.readInt(), p.readInt(), p.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DescriptionImage>(size)
        }
    }
}
