/*
 * A folder group for the expandable list that also holds a parent folder, which is reported when a
 * child is tapped.
 */
package app.album.select

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import jp.co.pridavia.okuru.data.media.FolderItem

class AlbumSelectItemGroup (
    title: String?,
    var parentItem: FolderItem,
    items: List<FolderItem>
) : ExpandableGroup<FolderItem>(title, items)
