/*
 * A Realm record for a chosen photo, found either by a local path or by jalnevelMedia, together
 * with its pixel size and creation date. It can build a JalnevelMedia from an API signature and
 * turn itself back into a PhotoItem that carries an equivalent signature. The two convert methods
 * mirror each other field for field, so a new media field needs adding to both.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature
import jp.co.pridavia.okuru.data.media.PhotoItem

open class SelectedItem(
        @PrimaryKey var id: String = UUID.randomUUID().toString(),
        var path: String = "",
        var jalnevelMedia: JalnevelMedia? = null,
        var creationDate: Date? = null,
        @Ignore var shapeType: Int = 0,
        var width: Int = 0,
        var height: Int = 0
) : RealmObject(), Serializable {

    companion object {
        /**
         * Items match when they are equal or when their paths are equal; a null item1 fails both
         * tests, because null never equals item2's non-null path.
         */
        fun isSameAsset(item1: SelectedItem?, item2: SelectedItem): Boolean{
            if(item1 == item2){
                return true
            }
            if(item1?.path == item2.path){
                return true
            }
            return false
        }
    }

    /**
     * A null signature gives null. Otherwise each signature field is copied into a new
     * JalnevelMedia.
     */
    fun convertToJalnevelMedia(jalnevelMediaSignature: JalnevelMediaSignature?): JalnevelMedia? {
        return jalnevelMediaSignature?.let {
            JalnevelMedia(uuid = it.uuid, familyId = it.familyId, urlFormat = it.urlFormat,
                originalExt = it.originalExt, largeExt = it.largeExt,
                mediumExt = it.mediumExt, smallExt = it.smallExt,
                smartphoneExt = it.smartphoneExt, expiresAt = it.expiresAt)
        }
    }

    /**
     * Only items with jalnevelMedia convert; items with only a local path give null. A missing
     * creationDate becomes dateTaken 0.
     */
    fun convertToPhotoItem(): PhotoItem? {
        // The PhotoItem's data holds the media uuid rather than a file path, and dateTaken is
        // Date.time in milliseconds.
        return jalnevelMedia?.let { media ->
            PhotoItem(data = media.uuid, dateTaken = creationDate?.time ?: 0,
                    width = width, height = height,
                    jalnevelMediaSignature = JalnevelMediaSignature(
                            uuid = media.uuid, familyId = media.familyId,
                            urlFormat = media.urlFormat, originalExt = media.originalExt,
                            largeExt = media.largeExt, mediumExt = media.mediumExt,
                            smallExt = media.smallExt, smartphoneExt = media.smartphoneExt,
                            expiresAt = media.expiresAt
                    )
            )
        }
    }
}
