/*
 * Wraps a PhotoItem for selection and copies its data path and signature into fields. It can turn
 * the photo into a database SelectedItem. Equality and hashing both cover the item, path and
 * signature, so they stay consistent for use in sets and maps.
 */
package app.photoselect

import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.media.PhotoItem

class SelectedPhotoItem(val photoItem: PhotoItem) {
    val path: String = photoItem.data
    val signature: JalnevelMediaSignature? = photoItem.jalnevelMediaSignature

    /** The Jalnevel media signature of a photo from a Jalnevel album; null for a device photo. */
    val jalnevelSignature: JalnevelMediaSignature?
        get() = signature
    /**
     * Uses a throwaway SelectedItem only to run the signature conversion; a null signature goes to
     * that conversion unchanged.
     */
    fun toSelectedItem() = SelectedItem(
        path = photoItem.data,
        jalnevelMedia = SelectedItem().convertToJalnevelMedia(photoItem.jalnevelMediaSignature)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SelectedPhotoItem

        if (photoItem != other.photoItem) return false
        if (path != other.path) return false
        if (signature != other.signature) return false

        return true
    }

    /**
     * Each field is mixed in with a multiplier of 31, and a null signature adds 0.
     */
    override fun hashCode(): Int {
        var result = photoItem.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (signature?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only the wrapped item and leaves out path and signature.
     */
    override fun toString(): String {
        return "SelectedPhotoItem(photoItem=$photoItem)"
    }


}
