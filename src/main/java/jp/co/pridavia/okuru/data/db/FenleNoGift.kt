package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.util.Size
import app.marker.empty.PhotoProduct
import app.photoselect.SelectedPhotoItem
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * Realm object of a photo canvas gift.
 */
open class FenleNoGift(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),

    /** Product category used to identify the current [Gift]'s product category.  */
    var productCategoryString: String = "",
    /** Product ID of the [Gift].  */
    var productId: Int = 0,
    /** Variant ID of the product. */
    var variantId: Int? = null,
    /** The contents of the frame of the current [Gift].  */
    var photoCanvases: RealmList<FenleNo> = RealmList(),
    /** Message card of the [Gift].  */
    var messageCard: MessageCard? = null,
    var backingCandidateAssetIds: RealmList<SelectedItem> = RealmList()
) : RealmObject() {

    /**
     * Assets used when applying selection to all.
     */
    fun candidateAssetIds(): List<SelectedItem> {
        return backingCandidateAssetIds
    }

    fun productCategory(): PhotoProduct? {
        // Returns null when productCategoryString matches no PhotoProduct value.
        return PhotoProduct.values().find { it.value == productCategoryString }
    }

    /**
     * Replaces the candidates of apply all with the given items.
     */
    fun setCandidateAssetIds(ids: List<SelectedPhotoItem>) {
        // Clearing first makes this a replacement, not an append; an empty list leaves no
        // candidates.
        backingCandidateAssetIds.clear()
        ids.forEach {
            backingCandidateAssetIds.add(SelectedItem(path = it.path, jalnevelMedia = SelectedItem().convertToJalnevelMedia(it.signature)))
        }
    }

    fun hasNoCroppedPhoto(): Boolean {
        // True if no frame has a cropped photo.
        return photoCanvases
            .filter {
                // A frame without a photo counts as not cropped.
                it.photo?.cropping ?: false
            }
            .isEmpty()
    }

    fun hasEmptyAssetInFrame(): Boolean {
        // True if any frame has no asset set.
        return photoCanvases
            .filter {
                // A frame without a photo also counts as having no asset.
                it.photo?.assetId == null
            }
            .isNotEmpty()
    }

    fun hasDuplicateAssetInFrame(): Boolean {
        // True if any frame holds a duplicated asset.
        return photoCanvases
            .map {
                it.photo
            }
            .filter {
                // Frames without a photo are never counted as duplicates.
                it?.isDuplicateAsset(this) ?: false
            }
            .isNotEmpty()
    }

    fun hasInsufficientResolutionAsset(context: Context, size: Size): Boolean {
        // If there is an asset with resolution insufficient for the given size, it will be true.
        return photoCanvases
            .map {
                it.photo
            }
            .filter {
                it?.isInsufficientResolution(context, size) ?: false
            }
            .isNotEmpty()
    }

    /**
     * Verifies whether the candidate asset of apply all at the given position is already used in a frame.
     */
    fun hasUsedAssetInFrame(candidateAssetIdPosition: Int): Boolean {
        // The position must be a valid index into candidateAssetIds(), or this throws
        // IndexOutOfBoundsException.
        val assetId = candidateAssetIds()[candidateAssetIdPosition]
        return photoCanvases
            .filter {
                SelectedItem.isSameAsset(it.photo?.assetId, assetId)
            }
            .isNotEmpty()
    }

    fun assetsOfAllPhotos(): List<SelectedItem> {
        // Only frames with both a photo and an assetId pass, which the non-null assertions below
        // rely on.
        return photoCanvases
            .filter { it.photo != null && it.photo?.assetId != null }
            .map { it.photo!!.assetId!! }
    }

    /** Names of the stored fields that other models point at. */
    object FenleNoFields {
        const val CANVASES = "photoCanvases"
    }
}
