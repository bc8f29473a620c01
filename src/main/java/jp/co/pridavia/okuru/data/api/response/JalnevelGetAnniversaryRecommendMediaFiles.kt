/*
 * Models a serializable anniversary media recommendation response: a raw status string plus
 * bodies, each describing a date span with its media files. getCoverPhoto flattens every body's
 * files and ranks them by score, and statusTypeSafety maps the raw status onto the enum. Each
 * media file converts into a PhotoItem, passing its familyId into the signature conversion.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable
import java.util.Date
import java.util.Locale
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.util.apiDateStringToDate

@Keep
data class JalnevelGetAnniversaryRecommendMediaFiles(
    val status: String,
    val body: List<Body>,
) : Serializable {
    // スコアが最も高いメディアをカバー写真にする
    fun getCoverPhoto(): Body.MediaFile {
        // first() throws NoSuchElementException when no body has any media files, including when
        // body is empty.
        return body.flatMap { it.mediaFiles }.sortedByScoreDesc().first()
    }

    /**
     * Compares each enum name, lowercased with the default locale, against status exactly, so
     * "finished" yields Finished, while "Finished" or any unknown value throws
     * IllegalStateException through error.
     */
    val statusTypeSafety: Status
        get() = Status.values().find {
            it.name.lowercase(Locale.getDefault()) == status
        } ?: error("unexpected status: $status")

    enum class Status {
        Accepted,
        Finished,
        Failed;
    }

    data class Body(
        val index: Int,
        val type: String,
        val startTookDate: String,
        val endTookDate: String,
        val totalMediaCount: Int,
        val mediaFiles: List<MediaFile>,
    ) : Serializable {
        data class MediaFile(
            val id: Long,
            val uuid: String,
            val familyId: Int,
            val tookAt: String,
            val signature: Signature,
            val faces: List<Face>,
            val score: Int,
            val width: Int,
            val height: Int,
            val selected: Boolean,
        ) : Serializable {
            fun getTookAtDate(): Date = tookAt.apiDateStringToDate()
            /**
             * For any integer width and height exactly one of isLandScape, isPortrait and isSquare
             * is true.
             */
            val isLandScape get() = width > height
            val isPortrait get() = width < height
            val isSquare get() = width == height

            data class Signature(
                val uuid: String,
                val urlFormat: String,
                val originalExt: String,
                val largeExt: String,
                val mediumExt: String,
                val smallExt: String,
                val smartphoneExt: String,
                val expiresAt: String,
            ) : Serializable {
                /**
                 * The family id is not part of the signature fields and is supplied by the owning
                 * media file.
                 */
                fun toJalnevelMediaSignature(familyId: Int): JalnevelMediaSignature = JalnevelMediaSignature(
                    uuid,
                    familyId,
                    urlFormat,
                    originalExt,
                    largeExt,
                    mediumExt,
                    smallExt,
                    smartphoneExt,
                    expiresAt.apiDateStringToDate(),
                )
            }

            data class Face(
                val xmax: Double,
                val xmin: Double,
                val ymax: Double,
                val ymin: Double,
            ) : Serializable {
                /**
                 * NaN coordinates fall back to 0.0, so face edges never carry NaN; other values,
                 * even out-of-range ones, pass through unchanged.
                 */
                val left get() = xmin.takeUnless { it.isNaN() } ?: 0.0
                val top get() = ymin.takeUnless { it.isNaN() } ?: 0.0
                val right get() = xmax.takeUnless { it.isNaN() } ?: 0.0
                val bottom get() = ymax.takeUnless { it.isNaN() } ?: 0.0
            }

            /**
             * dateTaken is the parsed tookAt as epoch milliseconds, and data holds the uuid.
             */
            fun toPhotoItem(): PhotoItem = PhotoItem(
                dateTaken = getTookAtDate().time,
                width = width,
                height = height,
                data = uuid,
                jalnevelMediaSignature = signature.toJalnevelMediaSignature(familyId),
                id = id,
            )
        }
    }

    companion object {
        const val DEFAULT_BASE_COUNT = 11
    }
}
