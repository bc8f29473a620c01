package app.album.select

import f3.p.a.e.a
import jp.co.pridavia.okuru.data.media.FolderItem

/**
 * Keeps the folder item for the group beside its title and child items.
 */
class AlbumSelectItemGroup (
    title: String?,
    var parentItem: FolderItem,
    items: List<FolderItem>
) : a<FolderItem>(title, items)
