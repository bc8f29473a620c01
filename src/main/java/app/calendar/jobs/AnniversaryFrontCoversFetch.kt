package app.calendar.jobs

class AnniversaryFrontCoversFetch(private val api: GiftUploadContext) {

    /**
     * Front covers are looked up by the gift's product category string.
     */
    suspend fun fetch() = run {
        val productCategory = api.gift.productCategoryString
        api.api.getPhotoCardFrontCovers(productCategory)
    }
}
