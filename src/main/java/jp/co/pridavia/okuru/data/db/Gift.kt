/*
 * Stores, in Realm, one gift order: photo slots kept in a separate list for each product kind, a
 * pool of candidate assets, and an optional message card. Each check method picks one list by
 * switching on productType.kind(). Any kind not matched falls back to photoCards.
 * setCandidateAssetIds fills the pool, and hasUsedAssetInFrame reads it by position, so the pool
 * must be set before those lookups.
 */
package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.util.Size
import app.photoselect.SelectedPhotoItem
import app.marker.empty.PhotoProduct
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import jp.co.pridavia.okuru.data.config.ProductKind
import jp.co.pridavia.okuru.data.config.ProductType
import java.util.Date
import java.util.UUID

/**
 * Every constructor parameter has a default, so a Gift can be built with no arguments, and each
 * new instance gets a random UUID id.
 */
open class Gift(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    var productCategoryString: String = "",
    var productId: Int = 0,
    var mainProductId: Int? = null,
    var variantId: Int? = null,
    var photoCalendars: RealmList<Calendar> = RealmList(),
    var photoCards: RealmList<PhotoCard> = RealmList(),
    var brareto: RealmList<BrareTo> = RealmList(),
    var photoFrame: RealmList<PhotoFrame> = RealmList(),
    var norvaRo: RealmList<NorvaRo> = RealmList(),
    var ixriTra: RealmList<IxriTra> = RealmList(),
    var messageCard: MessageCard? = null,
    var backingCandidateAssetIds: RealmList<SelectedItem> = RealmList()
) : RealmObject() {
    /**
     * Both require helpers turn a missing optional value into an IllegalStateException, for
     * callers that need the value to be present.
     */
    fun requireVariantId(): Int = variantId ?: throw IllegalStateException("No variantId.")
    fun requireMessageCard(): MessageCard = messageCard ?: throw IllegalStateException("No MessageCard.")

    // Finds the category whose slug matches productCategoryString.
    fun productCategory(): PhotoProduct? = PhotoProduct.values().find { it.value == productCategoryString }

    /**
     * Only the first PhotoFrame in the list is used. The elvis branch handles a null element,
     * while an empty list already fails inside first().
     */
    fun requirePhotoFrame(): PhotoFrame {
        return photoFrame.first() ?: throw IllegalStateException("No PhotoFrame.")
    }

    fun requireIxriTra(): IxriTra {
        return ixriTra.first() ?: throw IllegalStateException("No IxriTra.")
    }

    /**
     * Returns the backing RealmList itself, exposed as a read-only List.
     */
    fun candidateAssetIds(): List<SelectedItem> {
        return backingCandidateAssetIds
    }

    fun setCandidateAssetIds(ids: List<SelectedPhotoItem>) {
        // Clearing first makes this a full replacement, and adding in input order keeps each
        // position equal to its index in ids.
        backingCandidateAssetIds.clear()
        ids.forEach {
            // A throwaway SelectedItem converts the signature, and dateTaken is passed to
            // Date(long), so it is read as epoch milliseconds.
            backingCandidateAssetIds.add(
                SelectedItem(
                    path = it.path,
                    jalnevelMedia = SelectedItem().convertToJalnevelMedia(it.signature),
                    creationDate = Date(it.photoItem.dateTaken)
                )
            )
        }
    }

    fun hasUsedAssetInFrame(candidateAssetIdPosition: Int, productType: ProductType): Boolean {
        // The position must be in 0 until the pool size. With a pool of 3, position 3 throws
        // before any slot is checked.
        val item = candidateAssetIds()[candidateAssetIdPosition]
        return when (productType.kind()) {
            ProductKind.NorvaRo -> norvaRo.any {
                // A slot with no photo passes a null assetId to isSameAsset, and that call decides
                // the result.
                SelectedItem.isSameAsset(it.photo?.assetId, item)
            }
            ProductKind.PhotoFrame -> {
                // Checks only the layout frames of the first PhotoFrame.
                requirePhotoFrame().allLayoutFrames().any {
                    SelectedItem.isSameAsset(it.photo?.assetId, item)
                }
            }
            ProductKind.PhotoCard -> photoCards.any {
                SelectedItem.isSameAsset(it.photo?.assetId, item)
            }
            ProductKind.Brareto -> brareto.any {
                SelectedItem.isSameAsset(it.photo?.assetId, item)
            }
            else -> photoCards.any {
                SelectedItem.isSameAsset(it.photo?.assetId, item)
            }
        }
    }

    fun hasDuplicateAssetInFrame(productType: ProductType): Boolean {
        return when (productType.kind()) {
            // The gift is passed in so each photo can compare itself with the gift's other photos.
            // Null photos count as not duplicated because of the == true check.
            ProductKind.PhotoCard -> photoCards.map { it.photo }.any { it?.isGiftDuplicateAsset(this) == true }
            ProductKind.PhotoFrame -> requirePhotoFrame().allPhoto().any { it?.isGiftDuplicateAsset(this) == true }
            ProductKind.Brareto -> brareto.map { it.photo }.any { it?.isGiftDuplicateAsset(this) == true }
            ProductKind.NorvaRo -> norvaRo.map { it.photo }.any { it?.isGiftDuplicateAsset(this) == true }
            else -> photoCards.map { it.photo }.any { it?.isGiftDuplicateAsset(this) == true }
        }
    }

    fun hasEmptyAssetInFrame(productType: ProductType): Boolean {
        return when (productType.kind()) {
            // A slot counts as empty when it has no photo at all or its photo has a null assetId.
            ProductKind.PhotoCard -> photoCards.any { it.photo?.assetId == null }
            ProductKind.Brareto -> brareto.any { it.photo?.assetId == null }
            // Frame products leave the empty-slot rule to PhotoFrame's own method.
            ProductKind.PhotoFrame -> requirePhotoFrame().hasEmptyAssetInFrame()
            ProductKind.NorvaRo -> norvaRo.any { it.photo?.assetId == null }
            else -> photoCards.any { it.photo?.assetId == null }
        }
    }

    fun hasNoCroppedPhoto(productType: ProductType): Boolean {
        return when (productType.kind()) {
            // Returns true when no slot is cropped, including when the list is empty.
            ProductKind.PhotoCard -> photoCards.none { it.photo?.cropping == true }
            ProductKind.Brareto -> brareto.none { it.photo?.cropping == true }
            ProductKind.PhotoFrame -> requirePhotoFrame().hasNoCroppedPhoto()
            ProductKind.NorvaRo -> norvaRo.none { it.photo?.cropping == true }
            else -> photoCards.none { it.photo?.cropping == true }
        }
    }

    fun hasInsufficientResolutionAsset(
        context: Context,
        size: Size,
        productType: ProductType
    ): Boolean {
        return when (productType.kind()) {
            // A slot is insufficient only if its photo exists and isInsufficientResolution returns
            // true for the requested size.
            ProductKind.PhotoCard -> photoCards.map { it.photo }.any {
                it?.isInsufficientResolution(
                    context,
                    size
                ) == true
            }
            ProductKind.PhotoFrame -> requirePhotoFrame().allPhoto().any {
                it?.isInsufficientResolution(
                    context,
                    size
                ) == true
            }
            ProductKind.Brareto -> brareto.map { it.photo }.any {
                it?.isInsufficientResolution(
                    context,
                    size
                ) == true
            }
            ProductKind.NorvaRo -> norvaRo.map { it.photo }.any {
                it?.isInsufficientResolution(
                    context,
                    size
                ) == true
            }
            else -> photoCards.map { it.photo }.any { it?.isInsufficientResolution(context, size) == true }
        }
    }

    fun assetsOfAllPhotos(productType: ProductType): List<SelectedItem> {
        return when (productType.kind()) {
            // The filter keeps only slots with a non-null assetId before the !! unwraps. This
            // drops empty slots without failing on them.
            ProductKind.PhotoCard -> photoCards.filter { it.photo?.assetId != null }.map { it.photo!!.assetId!! }
            // Unlike the other methods, this flattens the pages of every PhotoFrame, not just the
            // first. For example, two frames with one page of three layout frames each give up to
            // six assets.
            ProductKind.PhotoFrame -> photoFrame.fold(mutableListOf<PhotoFramePage>()) { acc, frame -> acc.addAll(frame.pages); acc }
                .fold(mutableListOf<PhotoFrameLayoutFrame>()) { acc, page -> acc.addAll(page.layoutFrames); acc }
                .mapNotNull { it.photo?.assetId }
            ProductKind.Brareto -> brareto.filter { it.photo?.assetId != null }.map { it.photo!!.assetId!! }
            ProductKind.NorvaRo -> norvaRo.filter { it.photo?.assetId != null }.map { it.photo!!.assetId!! }
            else -> photoCards.filter { it.photo?.assetId != null }.map { it.photo!!.assetId!! }
        }
    }
}
