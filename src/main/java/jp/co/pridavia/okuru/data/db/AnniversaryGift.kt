/*
 * Stores an anniversary gift in Realm with its photo cards, an optional message card and a list of
 * candidate media. Its check methods look at each card's photo. A card with no photo passes every
 * check except the empty-frame check, which counts it as empty.
 */
package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.util.Size
import app.okuru.common.core.media.picker.PickedMedia
import app.marker.empty.PhotoProduct
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

open class AnniversaryGift(
        @PrimaryKey var id: String = UUID.randomUUID().toString(),
        var createdAt: Date = Date(),
        var updatedAt: Date = Date(),
        var productCategoryString: String = "",
        var productId: Int = 0,
        var variantId: Int? = null,
        var photoCards: RealmList<PhotoCard> = RealmList(),
        var messageCard: MessageCard? = null,
        var backingCandidateAssetIds: RealmList<SelectedItem> = RealmList()
) : RealmObject() {

    /**
     * すべて埋まっている写真のassetId配列を取得
     */
    fun assetsOfAllPhotos(): List<SelectedItem> {
        // The filter keeps only cards whose photo and assetId are both set, so the two non-null
        // assertions that follow cannot fail.
        return photoCards
                .filter { it.photo?.assetId != null }
                .map { it.photo!!.assetId!! }
    }

    fun candidateAssetIds(): List<SelectedItem> {
        return backingCandidateAssetIds
    }

    fun hasDuplicateAssetInFrame(): Boolean {
        return photoCards
                .map { it.photo }
                .any { it?.isDuplicateAsset(this) ?: false }
    }

    fun hasEmptyAssetInFrame(): Boolean {
        return photoCards.any { it.photo?.assetId == null }
    }

    fun hasInsufficientResolutionAsset(context: Context, size: Size): Boolean {
        return photoCards
                .map { it.photo }
                .any { it?.isInsufficientResolution(context, size) ?: false }
    }

    fun hasNoCroppedPhoto(): Boolean {
        // The result is true when no card's photo has cropping set to true. A card with no photo
        // counts as not cropped.
        return photoCards
                .filter { it.photo?.cropping ?: false }
                .size == 0
    }

    fun hasUsedAssetInFrame(candidateAssetIdPosition: Int): Boolean {
        // An index outside the candidate list makes this lookup throw. Call setCandidateAssetIds
        // first.
        val assetId = candidateAssetIds()[candidateAssetIdPosition]
        return photoCards
                .map { it.photo?.assetId }
                .contains(assetId)
    }

    fun productCategory(): PhotoProduct? {
        // Returns null when no PhotoProduct value matches the stored string.
        return PhotoProduct.values().firstOrNull {
            it.value == productCategoryString
        }
    }

    fun setCandidateAssetIds(ids: List<PickedMedia>) {
        // Clearing first makes the call replace the list instead of appending to it. The input
        // order is kept. On a managed object, this must run inside a Realm write transaction.
        backingCandidateAssetIds.clear()
        for (item in ids) {
            backingCandidateAssetIds.add(
                    SelectedItem(
                            path = item.id,
                            jalnevelMedia = SelectedItem().convertToJalnevelMedia(item.media)
                    )
            )
        }
    }
}
