/*
 * Describes which photos an album targets: a type, an optional folder, explicit photos, a flag and
 * a date range. It writes itself to a Parcel by hand, so writeToParcel and CREATOR must handle the
 * fields in the same order. The derived range and date texts are computed once, when the object is
 * constructed.
 */
package app.ixritra.images.gallery

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.util.Range
import app.ui.util.formatRange
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.data.media.PhotoItem
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
@SuppressLint("ParcelCreator")
data class TargetImages(
    val type: TargetType = TargetType.None,
    val folder: FolderItem? = null,
    val photos: List<PhotoItem> = emptyList(),
    val isJalnevel: Boolean = false,
    val beginDate: Date = Date(0),
    val endDate: Date = Date(0)
):  Parcelable {
    // The build has no parcelize compiler plugin, so the Parcelable members are written out here.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum travels by name and is restored with valueOf, which throws on any name it does
        // not know.
        parcel.writeString(type.name)
        parcel.writeParcelable(folder, flags)
        parcel.writeTypedList(photos)
        parcel.writeInt(if (isJalnevel) 1 else 0)
        parcel.writeSerializable(beginDate)
        parcel.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TargetImages> {
            // Arguments are read in exactly the order writeToParcel wrote them. The non-null
            // assertions throw if the type string or the photo list comes back null.
            override fun createFromParcel(p: Parcel) = TargetImages(
                TargetType.valueOf(p.readString()!!),
                p.readParcelable(FolderItem::class.java.classLoader),
                p.createTypedArrayList(PhotoItem.CREATOR)!!,
                p.readInt() != 0,
                p.readSerializable() as Date,
                p.readSerializable() as Date
            )
            override fun newArray(size: Int) = arrayOfNulls<TargetImages>(size)
        }

        val nullTarget: TargetImages? = null
        val EMPTY = TargetImages()
    }

    enum class TargetType {
        None,
        Date,
        Event,
        Manual
    }

    /**
     * android.util.Range throws if beginDate is after endDate, so such a pair fails at
     * construction.
     */
    val dateRange = Range(beginDate, endDate)
    val dateText = dateRange.formatRange(
        "yyyy/MM/dd", " - ")
    val dateTextDot = dateRange.formatRange(
        "yyyy.M.d", " - ")
    /**
     * True when beginDate is still at its zero-millisecond default.
     */
    val beginsAtEpoch = beginDate.time == 0L
}
