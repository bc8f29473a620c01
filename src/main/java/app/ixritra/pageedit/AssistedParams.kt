/*
 * Holds the family ID, job ID, title, page count, recommended media files and selected photo count
 * as one Serializable value.
 */
package app.ixritra.pageedit

import java.io.Serializable
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles

data class AssistedParams(
    val familyId: String,
    val jobId: String,
    val title: String,
    val pageCount: Int,

    val mediaFiles: JalnevelGetAnniversaryRecommendMediaFiles,
    val selectPhotoCount: Int
) : BaseSerializable(), Serializable {
}
