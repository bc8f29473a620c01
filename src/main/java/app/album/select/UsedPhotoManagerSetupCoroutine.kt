/*
 * Stores the current selection as candidate photos on the product that the payload describes, then
 * adds the selected paths to the recent photos. For gift payloads, the product type decides the
 * target. Calendar and FenleNo payloads go straight to their own object, and any other payload
 * leaves the products untouched.
 */
package app.album.select

import app.album.select.ProductPayload.CalendarPayload
import app.album.select.ProductPayload.GiftPayload
import app.album.select.ProductPayload.FenleNoPayload
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel

suspend fun AlbumSelectViewModel.setupUsedPhotoManager() {
    // Throws if the selection has not been set yet.
    val selectedItems = selectedItems.value!!

    val localPayload = payload
    when (localPayload) {
        is GiftPayload -> {
            if (localPayload.productType.isGiftCalendarProductType() ||
                localPayload.productType.isJalnevelCalendar()
            ) {
                // Only the first photo calendar gets the candidates; an empty list or a null first
                // entry throws.
                val calendar = localPayload.gift.photoCalendars.first()!!
                calendar.setCandidateAssetIds(selectedItems)
            } else if (localPayload.productType.isGiftPhotoCardProductType()) {
                localPayload.gift.setCandidateAssetIds(selectedItems)
            } else if (localPayload.productType.isGiftPhotoFrameProductType()) {
                localPayload.gift.setCandidateAssetIds(selectedItems)
            } else if (localPayload.productType.isGiftBraretoProductType()) {
                localPayload.gift.setCandidateAssetIds(selectedItems)
            }
        }
        is CalendarPayload -> {
            localPayload.calendar.setCandidateAssetIds(selectedItems)
        }
        is FenleNoPayload -> {
            localPayload.fenleNo.setCandidateAssetIds(selectedItems)
        }
        else -> {
        }
    }

    // Runs for every payload, including ones that matched no branch.
    usedPhotoManager.addRecentPhotos(selectedItems.map { it.path })
}
