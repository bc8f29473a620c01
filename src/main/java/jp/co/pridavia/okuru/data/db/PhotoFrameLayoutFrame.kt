/*
 * Stores one photo slot of a photo frame page as a Realm object: the photo placed in it and the
 * mask id, mask image URL and rectangle taken from a layout mask. The page that owns the slot is
 * found through its layoutFrames list. The rectangle stays null until a mask is applied.
 */
package jp.co.pridavia.okuru.data.db

import android.graphics.RectF
import io.realm.RealmObject
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.RealmResults
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.data.config.PreSignedUrl

open class PhotoFrameLayoutFrame(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    @LinkingObjects("layoutFrames") val gift: RealmResults<PhotoFramePage>? = null,
    var photo: PhotoFramePhotoAsset? = null,
    var frameId: Int = 0,
    @PreSignedUrl var maskImageUrl: String? = null,
    var rect: RectF? = null
) : RealmObject(), FrameProtocol<PhotoFramePhotoAsset> {

    fun jalnevelUuId(): String? {
        // Null when there is no photo, no selected item or no Jalnevel media.
        return photo?.assetId?.jalnevelMedia?.uuid
    }

    fun requireRect(): RectF {
        rect?.let { return it }
        // Callers must apply a mask first, for example through updateMaskInfo, or this throws.
        throw IllegalStateException("No rect instance.")
    }

    /**
     * Only the mask fields change; the photo placed in the frame is kept.
     */
    fun updateMaskInfo(mask: SilverPhotoLayouts.SilverPhotoLayout.Mask) {
        frameId = mask.id
        maskImageUrl = mask.imageUrl
        rect = mask.rectF
    }

    override fun photo(): PhotoFramePhotoAsset? {
        return photo
    }
}
