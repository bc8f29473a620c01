/*
 * Flattens date-grouped photos into one list in a Single, putting a section header item before
 * each group's photos.
 */
package app.media.picker

import io.reactivex.Single
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.media.PhotoItem
import java.util.Random

class PhotoGroupFlattener<T, R>(private val random: Random) :
    Function<Map<String, List<PhotoItem>>, Single<List<PhotoItem>>> {
    override fun apply(map: Map<String, List<PhotoItem>>): Single<List<PhotoItem>> =
        map.map { (date, photosForDate) ->
            sequence {
                // 日付ごとにdate要素を含むセクション用のItemを生やす
                val sectionId = random.nextLong()
                val sectionDate = photosForDate.first().dateTaken
                val sectionHeader = PhotoItem(id = sectionId, dateTaken = sectionDate, section = date)
                yield(sectionHeader)

                photosForDate.forEach {
                    yield(it)
                }
            }.toList()
        }.flatten().let { Single.just(it.toList()) }
}
