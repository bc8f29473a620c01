/*
 * Wraps a photo as a gallery cell whose selection state lives in LiveData, so views can observe
 * it. The id defaults to a random UUID string.
 */
package app.ixritra.images.gallery

import androidx.lifecycle.MutableLiveData
import jp.co.pridavia.okuru.data.media.PhotoItem
import java.util.UUID

open class ImageItem(
    val id: String = UUID.randomUUID().toString(),
    val photo: PhotoItem,
    val sectionPhoto: PhotoItem? = null,
    var selected: MutableLiveData<Boolean> = MutableLiveData(false),
    var listener: SelectionListener? = null,
    var usedMaskEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
) {
    val isSection: Boolean get() = photo.isSection()
    val isNotSection: Boolean get() = !isSection
    /**
     * Asserts non-null, so it throws if selected is replaced by a LiveData holding no value.
     */
    val isSelected: Boolean get() = selected.value!!

    /**
     * Uses setValue, so it must run on the main thread. It returns the new state: false flips to
     * true, and true is returned.
     */
    fun toggleSelected(): Boolean {
        selected.value = !selected.value!!
        return selected.value!!
    }

    interface SelectionListener {
        fun onSelectionChanged(item: ImageItem, selected: Boolean)
    }
}
