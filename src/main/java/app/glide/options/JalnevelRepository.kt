/*
 * Holds the Android context and API client that the album and photo builders share, and wraps two
 * API calls: counting media in a date range and listing families. Families come from the in-memory
 * families list when it is non-empty, and from the network otherwise.
 */
package app.glide.options

import android.content.Context
import android.util.Range
import app.jalnevel.JalnevelApi
import app.ui.util.begin
import app.ui.util.end
import app.util.toBackEndStyleString
import app.util.toRangeEnd
import io.reactivex.Single
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaFiles
import jp.co.pridavia.okuru.data.media.PhotoItem
import java.util.Date

class JalnevelRepository(
    val context: Context,
    val api: JalnevelApi
) {

    /**
     * Read by loadFamilies; while this list is empty, every load goes to the API.
     */
    var families = emptyList<JalnevelFamilies>()

    enum class MediaCountStatus {
        CountOver,
        CountNotEnough,
        CountWithin,
        Error
    }

    /**
     * data is the URL of the given cell size, and dateTaken is tookAt in epoch milliseconds.
     */
    fun toPhotoItem(stat: JalnevelMediaFiles, cellSize: MediaFileSignatureCellSize): PhotoItem {
        return PhotoItem(
            id = stat.id,
            data = stat.signature.url(cellSize).toString(),
            dateTaken = stat.tookAt.time,
            isJalnevel = true,
            jalnevelMediaSignature = stat.signature
        )
    }

    fun countMediaInInterval(familyId: String?, interval: Range<Date>): Single<Int> {
        val after = interval.begin.toBackEndStyleString()
        // The end date passes through toRangeEnd before formatting, while the start date is
        // formatted as is.
        val before = interval.end.toRangeEnd().toBackEndStyleString()
        // A null response body fails the Single with a NullPointerException through the !!
        // operator.
        return api
            .countMedia(familyId ?: "", after, before)
            .map { t -> t!!.count }
    }

    fun loadFamilies(): Single<List<JalnevelFamilies>> {
        return if (families.isNotEmpty()) {
            Single.just(families)
        } else {
            api.listFamilies().map { t -> t!!.families }
        }
    }

}
