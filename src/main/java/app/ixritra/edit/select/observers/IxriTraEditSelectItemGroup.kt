/*
 * Builds one section header and its photo rows from a folder's photos, marking a photo as used
 * when it appears in a given list. Every row gets a reference back to the group that holds it.
 */
package app.ixritra.edit.select.observers

import jp.co.pridavia.okuru.data.api.response.Child
import jp.co.pridavia.okuru.data.media.PhotoItem

data class IxriTraEditSelectItemGroup(
    val parent: IxriTraEditSelectRow.Section,
    val children: List<IxriTraEditSelectRow.Photo>
) {
    /**
     * The header comes first, then the children in order, so a group with three photos yields four
     * rows.
     */
    fun flatten(): List<IxriTraEditSelectRow> = listOf(parent).plus(children)

    companion object {
        fun createGroup(
            title: String,
            allInFolder: List<PhotoItem>,
            usedPhotos: List<PhotoItem>,
            events: List<Child.Event>?
        ): IxriTraEditSelectItemGroup {
            val groupHeader = IxriTraEditSelectRow.Section(
                isSelected = false,
                title = title,
                events = events
            )
            val groupItems = allInFolder.map {
                // Jalnevel photos are matched by signature uuid, others by id
                val alreadyUsed = usedPhotos.any { used ->
                    if (it.isJalnevel) used.jalnevelMediaSignature?.uuid == it.jalnevelMediaSignature!!.uuid
                    else (used.id) == (it.id)
                }
                IxriTraEditSelectRow.Photo(isUsed = alreadyUsed, photo = it)
            }
            // The back-references can only be set once the group object exists; reading group on a
            // row before this step throws.
            return IxriTraEditSelectItemGroup(groupHeader, groupItems).apply {
                parent.group = this
                children.map { it.group = this }
            }
        }
    }
}
