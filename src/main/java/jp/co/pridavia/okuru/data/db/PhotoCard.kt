/*
 * Stores one photo card as a Realm object that reaches its owning Gift through the inverse
 * "photoCards" link, serves its asset to frame-generic code through FrameProtocol, and keeps
 * frontCoverId at -1 until a real cover ID is set.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import java.util.UUID
import jp.co.pridavia.okuru.data.config.PreSignedUrl

/**
 * PhotoCard product class.
 */
open class PhotoCard(
    var id: String = UUID.randomUUID().toString(),
    var cardIndex: Int = 0,
    var frontCoverId: Int = Companion.frontCoverIdBeforeFetch,
    var photoCardId: Int? = null,
    var photo: PhotoCardAsset? = PhotoCardAsset(),
    @LinkingObjects("photoCards")
    val gift: RealmResults<Gift>? = null,
    /** Pre-signed image URL. */
    @PreSignedUrl var converImageUrl: String? = null
) : RealmObject(), FrameProtocol<PhotoCardAsset> {

    /**
     * Returns the photo property as is, so callers must handle null.
     */
    override fun photo(): PhotoCardAsset? {
        return photo
    }

    companion object {
        /** Value of [frontCoverId] before it has been fetched.  */
        const val frontCoverIdBeforeFetch = -1
    }
}
