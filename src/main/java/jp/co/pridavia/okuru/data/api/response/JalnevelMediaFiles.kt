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
     * path carries the numeric id and url the signature uuid, not a link; formatedDate is empty
     * when no format is given.
     */
    fun converToPhotoItem(format: String? = null): PhotoItem {
        return PhotoItem(
            path = id.toString(),
            url = this.signature.uuid,
            jalnevelDate = tookAt.time,
            width = width,
            height = height,
            uploaded = true,
            signature = signature,
            formatedDate = format?.let {
                // A new formatter is built per call with the default locale and time zone; an
                // invalid pattern throws IllegalArgumentException.
                SimpleDateFormat(it).format(tookAt.time)
            } ?: "",
        )
    }
}
