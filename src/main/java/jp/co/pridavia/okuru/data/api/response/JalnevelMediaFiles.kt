package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.pridavia.okuru.data.media.PhotoItem

@Keep
data class JalnevelMediaFiles(
    val id: Long,
    val uuid: String,
    val signature: JalnevelMediaSignature,
    val tookAt: Date,
    val width: Int,
    val height: Int,
    val createdAt: Date,
    val updatedAt: Date,
) : Serializable {
    /**
     * data carries the numeric id, not a path, and the signature carries the uuid; date is empty
     * when no format is given.
     */
    fun converToPhotoItem(format: String? = null): PhotoItem {
        return PhotoItem(
            data = id.toString(),
            dateTaken = tookAt.time,
            width = width,
            height = height,
            isJalnevel = true,
            jalnevelMediaSignature = signature,
            date = format?.let {
                // A new formatter is built per call with the default locale and time zone; an
                // invalid pattern throws IllegalArgumentException.
                SimpleDateFormat(it).format(tookAt.time)
            } ?: "",
        )
    }
}
