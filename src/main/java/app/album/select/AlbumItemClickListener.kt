/*
 * Turns a tap at a flat list position into a group index and a child index, then passes both
 * indexes and both folders to the adapter's listener.
 */
package app.album.select

import android.view.View
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import jp.co.pridavia.okuru.data.media.FolderItem

class AlbumItemClickListener(
    private val owner: AlbumSelectAdapter,
    private val position: Int,
    private val group: ExpandableGroup<FolderItem>,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val groupPosition = owner.expandableList.getUnflattenedPosition(position).groupPos
        val childPosition = owner.expandableList.getUnflattenedPosition(position).childPos

        val parentItem = owner.expandableList.groups[groupPosition] as AlbumSelectItemGroup
        val childItem = (group as AlbumSelectItemGroup).items[childPosition]

        // If no listener is set, the tap is dropped silently.
        owner.listener?.onChildSwapped(groupPosition, childPosition, parentItem.parentItem, childItem)
    }
}
