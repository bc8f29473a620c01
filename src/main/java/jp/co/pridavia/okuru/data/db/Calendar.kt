/*
 * Stores a calendar product in Realm: an optional title page, ordered middle pages built from a
 * CalendarLayout, and the photos the user picked as candidates. generatePages creates the pages
 * from a layout, and setupLayout later reapplies a layout to them by pageIndex.
 * layoutPhotosFromFirst hands candidates to photo frames in page order. The has… checks scan every
 * frame of allPages, and convertToRequestParemeters builds the API payload.
 */
package jp.co.pridavia.okuru.data.db

import android.content.Context
import app.marker.empty.PhotoProduct
import app.photoselect.SelectedPhotoItem
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.RealmResults
import jp.co.pridavia.okuru.data.api.response.CalendarLayout
import java.util.Date
import java.util.UUID

open class Calendar(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    var productId: Int = 0,
    var productCategoryString: String = "",
    var productFrontId: Int = 0,
    var productBackId: Int? = null,
    var startMonth: String = "",
    var calendarId: Int? = null,
    @LinkingObjects("photoCalendars") val gift: RealmResults<Gift>? = null,
    var backingCandidateAssetIds: RealmList<SelectedItem> = RealmList(),
    var titlePage: TitlePage? = null,
    var middlePages: RealmList<MiddlePage> = RealmList(),
    var couponCode: String? = null,
    var collaborationItem: Boolean = false
): RealmObject() {
    fun productCategory(): PhotoProduct? {
        // Returns null when no PhotoProduct value matches the stored string.
        return PhotoProduct.values().find { it.value == productCategoryString }
    }

    fun allPages() : List<Page<Frame>> {
        return arrayListOf<Page<Frame>>().also {
            // The title page goes in at index 0, so getPage(0) is the title page when one exists.
            // With a title page and 12 middle pages, allPages has 13 entries and pageCount returns
            // 13.
            titlePage?.let { titlePage -> it.add(0, titlePage) }
            it.addAll(middlePages)
        }
    }
    fun pageCount() : Int = middlePages.size + (if (titlePage != null) 1 else 0)
    /**
     * Frames without a photo or without an assetId are skipped, so the result lists assigned
     * assets in page-then-frame order.
     */
    fun assetsOfAllPhotos() : List<SelectedItem> = allPages().flatMap { it.frameList }.filter { it.photo?.assetId != null }.map { it.photo!!.assetId!! }
    fun getPage(index: Int) : Page<Frame> { return allPages()[index] }
    fun setCandidateAssetIds(ids: List<SelectedPhotoItem>) {
        // Clearing first makes each call replace the candidates instead of appending to them. When
        // this object is managed by Realm, this must run inside a write transaction.
        this.backingCandidateAssetIds.clear()
        ids.forEach {
            val selectedItem = SelectedItem(path = it.path, jalnevelMedia = SelectedItem().convertToJalnevelMedia(it.signature))
            this.backingCandidateAssetIds.add(selectedItem)
        }
    }
    fun generatePages(layout: CalendarLayout) {
        // タイトルページ
        layout.titlePage?.let { item -> titlePage = TitlePage(item) }
        // カレンダーページ
        layout.middlePages.forEachIndexed { index, item ->
            middlePages.add(MiddlePage(index, item))
        }
    }

    fun setupLayout(layout: CalendarLayout) {
        // タイトルページ
        layout.titlePage?.let { item -> titlePage?.setup(item) }
        // カレンダーページ
        middlePages.sortedBy { it.pageIndex }.forEach { page -> page.setup(layout.middlePages[page.pageIndex]) }
    }

    fun layoutPhotosFromFirst() {
        // Works on a copy so that taking candidates leaves the stored list unchanged.
        val photos = candidateAssetIds().toMutableList()
        for (page in allPages()) {
            for (frame in page.frameList) {
                // Stops once candidates run out, and later frames keep their old assetId. Frames
                // with no photo object take no candidate. With 3 candidates and 5 photo frames,
                // only the first 3 frames are filled.
                if (photos.isEmpty()) return
                frame.photo?.let {
                    it.assetId = photos.first()
                    photos.removeAt(0)
                }
            }
        }
    }

    fun candidateAssetIds(): List<SelectedItem> {
        return backingCandidateAssetIds
    }

    // payload is for http format to ship to API
    fun convertToRequestParemeters(): Map<String, Any> {
        var result: LinkedHashMap<String, Any> = LinkedHashMap()
        // Ids are sent as strings. A missing back id or title page becomes "" rather than being
        // left out, and middle pages keep their stored list order.
        result["product_front_id"] = productFrontId.toString()
        result["product_back_id"] = productBackId?.toString() ?: ""
        result["start_month"] = startMonth
        var quateVexParams: MutableMap<String, Any> = LinkedHashMap()
        quateVexParams["title_page"] = titlePage?.convertToRequestParemeters() ?: ""
        var middlePagesParameters: List<Any?> = middlePages.map { it.convertToRequestParemeters() }
        quateVexParams["middle_pages"] = middlePagesParameters
        result["front_design"] = quateVexParams
        return result
    }

    fun candidateAssets() {
    }

    fun hasTitlePage(): Boolean {
        return titlePage != null
    }

    // Util methods
    fun hasDuplicateAssetInFrame(frame: Frame) : Boolean {
        return (frame.photo?.isDuplicateAsset(calendar = this) ?: false)
    }

    fun hasDuplicateAssetInFrame() : Boolean {
        return allPages().flatMap { it.frameList }.map { it.photo }.filter { it?.isDuplicateAsset(calendar = this) ?: false }.isNotEmpty()
    }

    fun hasInsufficientResolutionAsset(context: Context): Boolean {
        return allPages().flatMap { it.frameList }.filter { it.photo?.isInsufficientResolution(context, rect = it.rect) ?: false }.isNotEmpty()
    }

    fun hasEmptyAssetInFrame() : Boolean {
        // A frame with no photo object also counts as empty, because photo?.assetId is then null.
        return allPages().flatMap { it.frameList }.filter { it.photo?.assetId == null }.isNotEmpty()
    }

    fun hasUsedAssetInFrame(candidateAssetIdPosition: Int): Boolean {
        // The position indexes the candidate list, and an out-of-range value throws.
        val candidate = candidateAssetIds()[candidateAssetIdPosition]
        return allPages().flatMap { it.frameList }.map { it.photo?.assetId }.any { SelectedItem.isSameAsset(it, candidate) }
    }

    fun hasNoCroppedPhoto(): Boolean {
        // Frames whose photo is null count as not cropped.
        return allPages().flatMap { it.frameList }.filter { it.photo?.cropping == true }.size == 0
    }
}
