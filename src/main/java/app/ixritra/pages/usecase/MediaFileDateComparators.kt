package app.ixritra.pages.usecase

import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile

/**
 * Orders the recommended photos of a spread by the time they were taken, oldest first.
 */
class MediaFileDateComparator : Comparator<MediaFile> {
    override fun compare(o1: MediaFile, o2: MediaFile): Int = o1.getTookAtDate().compareTo(o2.getTookAtDate())
}

/**
 * Orders the photos of the index page by the time they were taken, oldest first.
 */
class MediaFileDateAscComparator : Comparator<MediaFile> {
    override fun compare(o1: MediaFile, o2: MediaFile): Int = o1.getTookAtDate().compareTo(o2.getTookAtDate())
}
