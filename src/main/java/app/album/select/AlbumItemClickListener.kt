package app.album.select

import android.view.View
import f3.p.a.e.a
import jp.co.pridavia.okuru.data.media.FolderItem

class AlbumItemClickListener(
    private val owner: AlbumSelectAdapter,
    private val position: Int,
    private val group: a<FolderItem>,
) : View.OnClickListener {

    /**
     * Both indices come from the position fixed when this listener was created.
     */
    override fun onClick(view: View) {
        val groupPosition = owner.c.a(position).b
        val childPosition = owner.c.a(position).c

        val parentItem = owner.c.a[groupPosition] as AlbumSelectItemGroup
        // The cast fails if this listener was built with a group of another type.
        val childItem = (group as AlbumSelectItemGroup).e[childPosition]

        // Without a listener the click does nothing.
        owner.listener?.onChildSwapped(groupPosition, childPosition, parentItem.parentItem, childItem)
    }
}
