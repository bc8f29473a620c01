/*
 * Click listener for folder rows; a click on one does nothing.
 */
package app.ixritra.theme.list.recommend

import jp.co.pridavia.okuru.data.media.FolderItem

class FolderItemClickListener : ThemeListItem.ItemClickListener<FolderItem> {

    override fun onItemClick(item: ThemeListItem<FolderItem>) {
    }

}
