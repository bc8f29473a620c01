/*
 * Wraps a single ThemeListItem into an untitled ItemGroup of view type 6, the date group type, and
 * returns it in an already-completed Single.
 */
package app.ixritra.theme.list.recommend

import android.os.Parcelable
import app.common.util.extension.toItemList
import io.reactivex.Single
import io.reactivex.functions.Function

object ItemToGroupMapper : Function<ThemeListItem<*>, Single<ItemGroup<*>>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: ThemeListItem<*>): Single<ItemGroup<*>> {
        val group = ItemGroup(6, "", (t as ThemeListItem<Parcelable>).toItemList())
        return (Single.just<ItemGroup<*>>(group))
    }

}
