/*
 * Parcelable row of the theme list that pairs a view type with an optional Parcelable item and a
 * click listener.
 */
package app.ixritra.theme.list.recommend

import android.os.Parcel
import android.os.Parcelable

class ThemeListItem<T : Parcelable>(var viewType: Int, var item: T?) : Parcelable {

    /**
     * Not written to the parcel, so it is null after a restore.
     */
    var itemClickListener: ItemClickListener<T>? = null

    interface ItemClickListener<T : Parcelable> {

        fun onItemClick(item: ThemeListItem<T>)

    }

    companion object {

        @JvmField val CREATOR = ItemCreator()

    }

    constructor() : this(0, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewType)
        parcel.writeParcelable(item, 0)
    }

    override fun describeContents(): Int = 0

    class ItemCreator : Parcelable.Creator<ThemeListItem<Parcelable>> {

        override fun createFromParcel(parcel: Parcel): ThemeListItem<Parcelable> {
            val item = ThemeListItem<Parcelable>()
            // Reads in the order writeToParcel writes: viewType first, then item.
            item.viewType = parcel.readInt()
            item.item = parcel.readParcelable(ThemeListItem<*>::item.javaClass.classLoader)
            return item
        }

        override fun newArray(count: Int): Array<ThemeListItem<Parcelable>?> = arrayOfNulls(count)

    }

}
