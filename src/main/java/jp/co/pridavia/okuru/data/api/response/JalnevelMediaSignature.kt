/*
 * Builds a media URL for each size by filling the {size} and {ext} placeholders of a URL template
 * with that size's values.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable
import java.net.URL
import java.util.Date
import java.util.Locale

@Keep
data class JalnevelMediaSignature(
    val uuid: String,
    val familyId: Int,
    val urlFormat: String,
    val originalExt: String,
    val largeExt: String,
    val mediumExt: String,
    val smallExt: String,
    val smartphoneExt: String,
    val expiresAt: Date,
) : Serializable {
    /**
     * The when covers every enum constant, so adding a size needs a matching extension field.
     */
    private fun ext(size: MediaFileSignatureCellSize): String {
        return when (size) {
            MediaFileSignatureCellSize.ORIGINAL -> originalExt
            MediaFileSignatureCellSize.SMALL -> smallExt
            MediaFileSignatureCellSize.MEDIUM -> mediumExt
            MediaFileSignatureCellSize.LARGE -> largeExt
            MediaFileSignatureCellSize.SMARTPHONE -> smartphoneExt
        }
    }

    /**
     * For example, SMALL becomes "small"; Locale.ROOT keeps the lowercasing the same on every
     * device locale.
     */
    fun getStrSize(cellSize: MediaFileSignatureCellSize): String =
        cellSize.toString().lowercase(Locale.ROOT)

    /**
     * The URL constructor throws MalformedURLException when the filled template is not a valid
     * URL.
     */
    fun url(cellSize: MediaFileSignatureCellSize): URL {
        return URL(
            this.urlFormat
                .replace("{size}", getStrSize(cellSize))
                .replace("{ext}", ext(cellSize)),
        )
    }
}
