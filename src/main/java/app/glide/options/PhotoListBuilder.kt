/*
 * Flattens date-grouped media into one PhotoItem list for paging, where each group becomes a
 * header item followed by one item per file. It waits for the family so it can attach event
 * descriptions to the headers. It then wraps the list, the hasNext flag and includeFamily in a
 * PhotoItemPager.
 */
package app.glide.options

import app.data.repository3.PhotoItemPager
import app.util.toDisplayString
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaFiles
import jp.co.pridavia.okuru.data.api.response.events
import jp.co.pridavia.okuru.data.media.PhotoItem
import java.util.Date
import kotlin.random.Random

class PhotoListBuilder<T, R>(
    private val repository: JalnevelRepository,
    private val familySingle: Single<JalnevelFamilies?>,
    private val cellSize: MediaFileSignatureCellSize,
    private val includeFamily: Boolean
) : Function<Pair<Map<String, List<JalnevelMediaFiles>>, Boolean>, Single<PhotoItemPager>> {
    override fun apply(mediaByDate: Pair<Map<String, List<JalnevelMediaFiles>>, Boolean>): Single<PhotoItemPager> {
        val packed = mutableListOf<PhotoItem>()
        // blockingGet waits on the calling thread for the family and rethrows that Single's error.
        val family = familySingle.blockingGet()

        val timeMillis = Date().time
        val rand = Random(timeMillis)
        val events = family?.children
        for (group in mediaByDate.first) {
            // Header ids come from a Random seeded with the current time, so they differ between
            // calls.
            val header: Long = (rand.nextInt().toLong() shl 32) + rand.nextInt()
            // Groups built by groupBy are never empty, so first() is the group's first file in
            // response order.
            val signature = group.value.first().signature
            val url = signature.url(cellSize).toString()
            val description = events?.events(group.value.first().tookAt)
                ?.toDisplayString(repository.context)
            packed.add(
                PhotoItem(id = header, data = url, section = group.key, isJalnevel = true, dateTaken = group.value.first().tookAt.time, event = description)
            )
            packed.addAll(
                group.value.map { repository.toPhotoItem(it, cellSize) }
            )
        }

        return Single.just(PhotoItemPager(packed, mediaByDate.second, includeFamily))
    }
}
