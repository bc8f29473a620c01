/*
 * Holds a target image set; selectedFolder starts as the target's folder but can be reassigned.
 */
package app.ixritra.images.gallery

import jp.co.pridavia.okuru.data.media.FolderItem

data class AlbumInfo(
    val target: TargetImages,
    val fromPageEdit: Boolean
) {
    var selectedFolder: FolderItem? = target.folder
}
