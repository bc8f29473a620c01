/*
 * Orders media files by score, highest first, because the arguments are swapped; non-MediaFile
 * values fail the cast.
 */
package app.ixritra.pages.usecase

import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile

class MediaFileScoreComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as MediaFile).score,
            (o1 as MediaFile).score
        )
    }
}
