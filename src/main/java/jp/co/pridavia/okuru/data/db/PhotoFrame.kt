/*
 * Holds a photo frame product as a Realm object: an ordered list of pages, each with layout frames
 * that may hold a photo, plus cover settings. The helper methods flatten every page's layout
 * frames into one list and answer questions about the photos placed in them, such as whether any
 * slot is still empty or whether none is cropped.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import java.util.UUID

open class PhotoFrame(
    id: String = UUID.randomUUID().toString(),
    gift: RealmResults<Gift>? = null,
    pages: RealmList<PhotoFramePage> = RealmList(),
    cardIndex: Int = 0,
    frontCoverId: Int = frontCoverIdBeforeFetch,
    photoCardId: Int? = null,
    photo: PhotoFrameAsset? = PhotoFrameAsset(),
    converImageUrl: String? = null,
) : RealmObject() {

    companion object {
        /**
         * Default for frontCoverId, so -1 marks a frame whose cover ID has not been set.
         */
        const val frontCoverIdBeforeFetch = -1
    }

    var id: String = id

    /**
     * Realm fills this backlink with the Gift objects whose photoFrame field points here; it is
     * read-only and not stored on this object.
     */
    @LinkingObjects("photoFrame")
    val gift: RealmResults<Gift>? = gift

    /** ページ */
    var pages: RealmList<PhotoFramePage> = pages

    /** カードインデックス */
    var cardIndex: Int = cardIndex

    /** カバーのフレームID */
    var frontCoverId: Int = frontCoverId

    /** フォトカードid */
    var photoCardId: Int? = photoCardId

    /** 表紙画像 */
    var photo: PhotoFrameAsset? = photo

    var converImageUrl: String? = converImageUrl

    fun getPage(index: Int): PhotoFramePage {
        // Throws for an index outside pages, and the !! also throws if the stored element is null.
        return pages[index]!!
    }

    /** 全ページの全画像配置枠 */
    fun allLayoutFrames(): List<PhotoFrameLayoutFrame> {
        return pages.flatMap { it.layoutFrames }
    }

    /** 全ページの全画像 */
    fun allPhoto(): List<PhotoFramePhotoAsset?> {
        return allLayoutFrames().map { it.photo }
    }

    /** 画像が未挿入の部分が残っているか
     *  @return 画像が未挿入か
     */
    fun hasEmptyAssetInFrame(): Boolean {
        // A slot counts as empty when it has no photo or its photo has no asset; with no slots at
        // all the result is false.
        return allLayoutFrames().any {
            val asset = it.photo?.assetId
            asset == null
        }
    }

    /** クロップされた画像が一枚もないか
     *  @return クロップされた画像がないか
     */
    fun hasNoCroppedPhoto(): Boolean {
        // True when no slot holds a photo with cropping set, which includes the case of no slots.
        return allLayoutFrames().count {
            val photo = it.photo
            photo != null && photo.cropping
        } == 0
    }
}
