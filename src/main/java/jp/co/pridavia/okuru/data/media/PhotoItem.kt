/*
 * Holds one image's media-store metadata together with app-side fields (signature, section, date
 * label, event), built either from a query cursor row or from a Parcel. The cursor constructor
 * fills only the columns the cursor actually carries, so any other field keeps its default.
 * writeToParcel and the private Parcel constructor must handle the same fields in the same order,
 * and CREATOR joins them for Android. The shape checks read width and height through the
 * orientation.
 */
package jp.co.pridavia.okuru.data.media

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.MediaStore.Images.ImageColumns
import android.provider.MediaStore.MediaColumns
import android.text.format.DateFormat
import io.realm.internal.Keep
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature

@Keep
data class PhotoItem(
    var bucketId: String = "",
    var bucketDisplayName: String = "",
    var id: Long = 0L,
    var data: String = "",
    var dateTaken: Long = 0L,
    var dateAdd: Long = 0L,
    var orientation: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var isJalnevel: Boolean = false,
    var jalnevelMediaSignature: JalnevelMediaSignature? = null,
    var section: String? = null,
    var date: String = "",
    var event: String? = null
) : Parcelable {
    /**
     * dateTaken is taken as milliseconds since the epoch. At its default of 0 the result is the
     * epoch in the device's time zone.
     */
    fun getDateTakenDateFormat(format: String): String {
        return DateFormat.format(format, dateTaken).toString()
    }

    fun getThumbnailImagePath(): String {
        // Builds the path from the signature's small-cell URL. With no signature, toString is
        // called on a null value.
        return jalnevelMediaSignature?.url(MediaFileSignatureCellSize.SMALL).toString()
    }

    /**
     * A null section and an empty one both count as no section, and isSection is the exact
     * inverse.
     */
    fun isNotSection(): Boolean {
        return section.isNullOrEmpty()
    }

    fun isSection(): Boolean {
        return !section.isNullOrEmpty()
    }

    // The photo as shown: a quarter turn (orientation 90 or 270) swaps its width and height.
    private val isTurned: Boolean get() = orientation % 180 != 0

    /**
     * Example: width 4000, height 3000 and orientation 90 make the photo turned. height > width is
     * false, so it is not landscape, and isPortraitPhoto is true.
     */
    val isLandscapePhoto: Boolean get() = if (isTurned) height > width else width > height

    val isPortraitPhoto: Boolean get() = if (isTurned) width > height else height > width

    /**
     * Orientation is skipped here because swapping two equal sides leaves them equal.
     */
    val isSquarePhoto: Boolean get() = width == height

    /**
     * Each column in the cursor is matched by name. Unknown columns are ignored, and missing ones
     * leave their defaults.
     */
    constructor(cursor: Cursor) : this() {
        for (columnName in cursor.columnNames) {
            val columnIndex = cursor.getColumnIndex(columnName)
            when (columnName) {
                MediaColumns._ID -> id = cursor.getLong(columnIndex)
                MediaColumns.DATA -> data = cursor.getString(columnIndex)
                MediaColumns.DATE_ADDED -> dateAdd = cursor.getLong(columnIndex)
                MediaColumns.WIDTH -> width = cursor.getInt(columnIndex)
                MediaColumns.HEIGHT -> height = cursor.getInt(columnIndex)
                ImageColumns.ORIENTATION -> orientation = cursor.getInt(columnIndex)
                MediaStore.Images.ImageColumns.BUCKET_ID -> bucketId = cursor.getString(columnIndex)
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME -> bucketDisplayName = cursor.getString(columnIndex)
                MediaStore.Images.ImageColumns.DATE_TAKEN -> dateTaken = cursor.getLong(columnIndex)
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any mismatch shifts every later
     * value.
     */
    private constructor(p: Parcel) : this() {
        bucketId = p.readString()!!
        bucketDisplayName = p.readString()!!
        id = p.readLong()
        data = p.readString()!!
        dateTaken = p.readLong()
        dateAdd = p.readLong()
        orientation = p.readInt()
        width = p.readInt()
        height = p.readInt()
        // The boolean travels as an int, 1 for true and 0 for false.
        isJalnevel = p.readInt() != 0
        jalnevelMediaSignature = p.readSerializable() as JalnevelMediaSignature?
        section = p.readString()
        date = p.readString()!!
        event = p.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucketId)
        parcel.writeString(bucketDisplayName)
        parcel.writeLong(id)
        parcel.writeString(data)
        parcel.writeLong(dateTaken)
        parcel.writeLong(dateAdd)
        parcel.writeInt(orientation)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(if (isJalnevel) 1 else 0)
        parcel.writeSerializable(jalnevelMediaSignature)
        parcel.writeString(section)
        parcel.writeString(date)
        parcel.writeString(event)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoItem> {
            override fun createFromParcel(p: Parcel) = PhotoItem(p)
            override fun newArray(size: Int) = arrayOfNulls<PhotoItem>(size)
        }
    }
}
