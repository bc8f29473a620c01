/*
 * Describes one media folder for a folder or album picker grid, filled from a cursor row whose
 * columns use Android media store names, or from a Parcel. Both cursor constructors copy known
 * columns by name and leave the rest at their defaults, and writeToParcel and CREATOR must keep
 * the same field order. The companion helpers take a FolderKind and set a view to VISIBLE or GONE,
 * so each row shows only the parts that fit its kind.
 */
package jp.co.pridavia.okuru.data.media

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import app.media.picker.FolderKind
import io.realm.internal.Keep
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * FolderItem holds the stored bucket information of a media bucket/folder
 * to be displayed in the select folder / album screen / grid
 */

@Keep
@Parcelize
data class FolderItem(
    var bucketId: String = "",
    var bucketDisplayName: String = "",
    var id: Long = 0,
    var count: Int = 0,
    var data: String = "",
    var dateTaken: Long = 0,
    var orientation: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var type: FolderKind = FolderKind.JalnevelSection,
    var jalnevelMediaSignature: JalnevelMediaSignature? = null,
    var isJalnevelRecommend: Boolean = false,
    var isJalnevelFavorite: Boolean = false,

    //The time when the earliest photos in the album were taken
    var firstTookAt: Date? = null,

    //The time when the latest photos in the album were taken
    var lastTookAt: Date? = null

) : Parcelable {

    /**
     * Columns missing from the cursor keep their defaults ("" or 0). Type defaults to General
     * here, unlike JalnevelSection in the primary constructor.
     */
    constructor(cursor: Cursor, type: FolderKind = FolderKind.General) : this(type = type) {
        // Columns are matched by name, so their order in the cursor does not matter. Names not
        // listed leave their fields unchanged.
        for (col in cursor.columnNames) {
            val index = cursor.getColumnIndex(col)
            when (col.toString()) {
                "_id" -> id = cursor.getLong(index)
                "bucket_id" -> bucketId = cursor.getString(index)
                "bucket_display_name" -> bucketDisplayName = cursor.getString(index)
                "_data" -> data = cursor.getString(index)
                "width" -> width = cursor.getInt(index)
                "height" -> height = cursor.getInt(index)
                "orientation" -> orientation = cursor.getInt(index)
                "datetaken" -> dateTaken = cursor.getLong(index)
                else -> { /* do nothing */ }
            }
            // This check is outside the when, so any alias containing "count" (for example
            // "photo_count") fills count. If several columns match, the last one wins.
            if (col.contains("count")) {
                count = cursor.getInt(index)
            }
        }
    }

    /**
     * Fills the same fields from the cursor, but the item count comes from the caller instead of
     * any cursor column.
     */
    constructor(cursor: Cursor, count: Int, type: FolderKind = FolderKind.General) : this(type = type) {
        for (col in cursor.columnNames) {
            val index = cursor.getColumnIndex(col)
            when (col.toString()) {
                "_id" -> id = cursor.getLong(index)
                "bucket_id" -> bucketId = cursor.getString(index)
                "bucket_display_name" -> bucketDisplayName = cursor.getString(index)
                "_data" -> data = cursor.getString(index)
                "width" -> width = cursor.getInt(index)
                "height" -> height = cursor.getInt(index)
                "orientation" -> orientation = cursor.getInt(index)
                "datetaken" -> dateTaken = cursor.getLong(index)
                else -> { /* do nothing */ }
            }
        }

        // Assigned after the loop, so the caller's value is the one kept.
        this.count = count
    }

    override fun describeContents(): Int = 0

    // The build has no parcelize compiler plugin, so the Parcelable members are written out here.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in declaration order, and createFromParcel reads them back in that
        // exact order. Adding, removing or reordering a field means changing both places together.
        parcel.writeString(bucketId)
        parcel.writeString(bucketDisplayName)
        parcel.writeLong(id)
        parcel.writeInt(count)
        parcel.writeString(data)
        parcel.writeLong(dateTaken)
        parcel.writeInt(orientation)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // The enum is stored by name, and the reader turns it back with valueOf. That call throws
        // IllegalArgumentException if the name is not an existing FolderKind constant.
        parcel.writeString(type.name)
        // A null signature or date is written as a null Serializable and reads back as null, so
        // these fields stay optional.
        parcel.writeSerializable(jalnevelMediaSignature)
        parcel.writeInt(if (isJalnevelRecommend) 1 else 0)
        parcel.writeInt(if (isJalnevelFavorite) 1 else 0)
        parcel.writeSerializable(firstTookAt)
        parcel.writeSerializable(lastTookAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderItem> {
            // The !! on strings holds because the matching fields are non-null Strings when
            // written. The two ints read with != 0 undo the 1/0 encoding of the booleans.
            override fun createFromParcel(p: Parcel) = FolderItem(
                p.readString()!!,
                p.readString()!!,
                p.readLong(),
                p.readInt(),
                p.readString()!!,
                p.readLong(),
                p.readInt(),
                p.readInt(),
                p.readInt(),
                FolderKind.valueOf(p.readString()!!),
                p.readSerializable() as JalnevelMediaSignature?,
                p.readInt() != 0,
                p.readInt() != 0,
                p.readSerializable() as Date?,
                p.readSerializable() as Date?
            )
            override fun newArray(size: Int) = arrayOfNulls<FolderItem>(size)
        }

        @JvmStatic
        fun itemArrowAnimVisibility(view: View, type: FolderKind) {
            // Among album kinds only JalnevelParentAlbum gets the animated arrow;
            // itemArrowVisibility gives the others the plain arrow, so at most one arrow shows.
            when (type) {
                FolderKind.JalnevelParentAlbum -> view.visibility = View.VISIBLE
                else -> view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun itemArrowVisibility(view: View, type: FolderKind) {
            // Child albums and the device kinds General, All and Used get the plain arrow.
            // JalnevelParentAlbum is left out because it gets the animated arrow instead.
            when (type) {
                FolderKind.JalnevelChildAlbum,
                FolderKind.General,
                FolderKind.All,
                FolderKind.Used -> view.visibility = View.VISIBLE
                else -> view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun jalnevelCooperationVisibility(view: View, type: FolderKind) {
            // Its own flag, since JalnevelCooperation is neither a section nor an album kind.
            when (type) {
                FolderKind.JalnevelCooperation -> view.visibility = View.VISIBLE
                else -> view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun ImageView.jalnevelSectionIcon(type: FolderKind) {
            when (type) {
                // Example: JalnevelSection shows the mitenelogo drawable, while DeviceSection and
                // every other kind fall to the sumaho drawable. Because this is a @JvmStatic
                // extension, Java sees it as a static method whose first argument is the
                // ImageView.
                FolderKind.JalnevelSection -> setImageResource(R.drawable.select_album_connect_mitenelogo)
                else -> setImageResource(R.drawable.select_album_connect_sumaho)
            }
        }

        @JvmStatic
        fun sectionVisibility(view: View, type: FolderKind) {
            when (type) {
                // Only the two section kinds show the section view. Album kinds and
                // JalnevelCooperation hide it.
                FolderKind.JalnevelSection,
                FolderKind.DeviceSection -> view.visibility = View.VISIBLE
                else -> view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun albumVisibility(view: View, type: FolderKind) {
            when (type) {
                // These are exactly the kinds covered by the two arrow helpers, so every row that
                // shows the album view also shows one arrow.
                FolderKind.JalnevelParentAlbum,
                FolderKind.JalnevelChildAlbum,
                FolderKind.General,
                FolderKind.All,
                FolderKind.Used -> view.visibility = View.VISIBLE
                else -> view.visibility = View.GONE
            }
        }
    }

}
