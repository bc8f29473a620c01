package app.ixritra.theme.list.recommend

import android.os.Parcelable

/**
 * viewType picks the header holder: 6 date, 7 event, any other blank.
 */
class ItemGroup<T : Parcelable>(var viewType: Int, title: String, items: List<ThemeListItem<T>>) :
    f3.p.a.e.a<ThemeListItem<T>>(title, items)
