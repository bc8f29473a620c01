/*
 * Groups a page of media files by their tookAt formatted with dateFormat, and pairs the groups
 * with the response's hasNext flag. Files whose dates format to the same string share one key, and
 * keys keep the order in which they first appear.
 */
package app.glide.options

import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.api.response.JalnevelFamiliesSortableMediaResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaFiles

/**
 * [JalnevelFamiliesSortableMediaResponse] の写真リストを日付文字列ごとの [Map] にまとめ、
 * hasNext と組にして返す
 */
class MediaByDateGrouper<T, R>(
    private val dateFormat: String
) : Function<JalnevelFamiliesSortableMediaResponse, Pair<Map<String, List<JalnevelMediaFiles>>, Boolean>> {

    override fun apply(response: JalnevelFamiliesSortableMediaResponse): Pair<Map<String, List<JalnevelMediaFiles>>, Boolean> {
        return response.let { raw ->
            raw.mediaFiles
                .groupBy { t -> android.text.format.DateFormat.format(dateFormat, t.tookAt).toString() } to raw.hasNext()
        }
    }
}
