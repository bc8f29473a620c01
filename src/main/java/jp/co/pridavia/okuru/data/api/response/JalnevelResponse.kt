/*
 * Extension functions that order media files by descending score.
 */
package jp.co.pridavia.okuru.data.api.response

fun List<JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile>.sortSelectedAndScore()
        :List<JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile>{
    // Selected files come before unselected ones whatever their scores, so an unselected 9 still
    // follows a selected 2.
    return this.filter { o -> o.selected }.sortedByScoreDesc() +
            this.filter { o -> !o.selected }.sortedByScoreDesc()
}

fun List<JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile>.sortedByScoreDesc()
        = sortedWith(Comparator{ a, b -> b.score compareTo  a.score })
