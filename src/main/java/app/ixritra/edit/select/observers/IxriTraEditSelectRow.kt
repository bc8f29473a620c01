/*
 * Defines the two row kinds of the select list, a section header and a photo, which share a
 * mutable selection flag and a reference back to their group.
 */
package app.ixritra.edit.select.observers

import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.Child
import jp.co.pridavia.okuru.data.media.PhotoItem

sealed class IxriTraEditSelectRow(
    open var isSelected: Boolean
) {
    /**
     * Stays unset until the group is built, and reading it earlier throws.
     */
    lateinit var group: IxriTraEditSelectItemGroup

    data class Section(
        override var isSelected: Boolean,
        val title: String,
        val events: List<Child.Event>?
    ) : IxriTraEditSelectRow(isSelected)

    data class Photo(
        override var isSelected: Boolean = false,
        val itemId: String = UUID.randomUUID().toString(),
        val isUsed: Boolean,
        val photo: PhotoItem
    ) : IxriTraEditSelectRow(isSelected)
}
