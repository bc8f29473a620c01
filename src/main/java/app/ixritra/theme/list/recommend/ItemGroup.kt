/*
 * Expandable group of ThemeListItem rows; its viewType tells ThemeListAdapter which group holder
 * to build.
 */
package app.ixritra.theme.list.recommend

import android.os.Parcelable
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ItemGroup<T : Parcelable>(var viewType: Int, title: String, items: List<ThemeListItem<T>>) :
    ExpandableGroup<ThemeListItem<T>>(title, items)
