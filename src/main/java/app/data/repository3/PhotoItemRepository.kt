/*
 * Declares the photo lookups: paged album fetches that choose a remote or local source, conversion
 * of saved selections into photo items, and a lookup of one family by id. Several results are
 * nullable, so callers must handle a missing value.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.media.PhotoItem

interface PhotoItemRepository {
    suspend fun fetchJalnevelPhotoItemsMore(
        remote: Boolean,
        familyId: Int,
        isDesc: Boolean,
        sinceId: Long,
        albumId: String,
    ): PhotoItemPager?

    suspend fun findAllByAlbumInfo(
        remote: Boolean,
        familyId: Int,
        albumId: String,
    ): PhotoItemPager?

    suspend fun findAllBySelectedItems(
        selectedItems: List<SelectedItem>,
    ): List<PhotoItem>

    suspend fun fetchFamily(
        remote: Boolean,
        familyId: Int,
    ): JalnevelFamilies?
}
