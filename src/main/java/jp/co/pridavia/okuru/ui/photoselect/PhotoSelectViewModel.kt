/*
 * Keeps a photo selection screen's picks in step with the order model, in both directions. At
 * construction, and again on loadPhotos, loadCandidates turns the payload's saved candidate assets
 * into SelectedPhotoItem values and puts them in the inherited selectedItems. Later,
 * applySelectedItems writes selectedItems back. It stores them as candidates on the select
 * payload's model, hands that model to the shared edit payload, fills up to requiredCount
 * per-product photo slots and records the paths as recent photos. selectedItems, mediaLoader and
 * usedPhotoManager are members of BasePhotoSelectViewModel, because plain constructor parameters
 * are not visible inside these functions.
 */
package jp.co.pridavia.okuru.ui.photoselect

import app.util.payloadScope
import android.app.Application
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.media.picker.MediaStoreRepository
import app.jalnevel.JalnevelApi
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.photoselect.SelectedPhotoItem
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.data.db.FenleNo
import jp.co.pridavia.okuru.data.db.PhotoCard
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import jp.co.pridavia.okuru.data.db.BrareTo
import org.koin.android.ext.android.getKoin

/**
 * requiredCount is the number of product slots applySelectedItems fills. payload decides which
 * product model is read and written. application supplies the context and the payload scope.
 */
class PhotoSelectViewModel(
    crashlytics: CrashReporter,
    val requiredCount: Int,
    mediaLoader: MediaStoreRepository,
    jalnevelApi: JalnevelApi,
    val payload: SelectPayload,
    usedPhotoManager: UsedPhotoStore,
    val application: Application
) : BasePhotoSelectViewModel(application.applicationContext, crashlytics, mediaLoader, jalnevelApi, usedPhotoManager) {

    /**
     * Rebuilds the selection from scratch on each call, replacing selectedItems with a new list,
     * so any unsaved picks are dropped. Jalnevel assets convert themselves, and other assets are
     * looked up on the device by path. An asset that yields null is skipped, because the elvis
     * returns from that forEach step before the += runs. Example: three saved ids, one of them a
     * deleted device photo, give a selection of two. A payload of no listed type leaves an empty
     * list.
     */
    private fun loadCandidates() {
        val candidates = mutableListOf<SelectedPhotoItem>()
        when {
            payload is SelectPayload.GiftSelectPayload -> {
                when {
                    // Calendar gifts read only the last entry of photoCalendars. productType!!
                    // throws if no product type is set, and last() throws on an empty calendar
                    // list.
                    payload.productType!!.isGiftCalendarProductType() ||
                        payload.productType!!.isJalnevelCalendar() ->
                        payload.gift.photoCalendars.last()!!
                            .backingCandidateAssetIds.forEach {
                                if (it.jalnevelMedia != null) {
                                    candidates += it.convertToPhotoItem()?.let { SelectedPhotoItem(it) }
                                        ?: return@forEach
                                } else {
                                    // Non-Jalnevel assets are looked up by path, so a photo deleted
                                    // from the device is skipped.
                                    candidates += mediaLoader.findPhotoByPath(it.path)
                                        ?.let { SelectedPhotoItem(it) } ?: return@forEach
                                }
                            }
                    else ->
                        payload.gift.backingCandidateAssetIds.forEach {
                            if (it.jalnevelMedia != null) {
                                candidates += it.convertToPhotoItem()?.let { SelectedPhotoItem(it) }
                                    ?: return@forEach
                            } else {
                                candidates += mediaLoader.findPhotoByPath(it.path)?.let { SelectedPhotoItem(it) }
                                    ?: return@forEach
                            }
                        }
                }
            }
            // Plain calendar orders read candidates straight from the calendar, with the same
            // skip-on-null rule.
            payload is SelectPayload.CalendarSelectPayload -> {
                payload.calendar.backingCandidateAssetIds.forEach {
                    if (it.jalnevelMedia != null) {
                        candidates += it.convertToPhotoItem()?.let { SelectedPhotoItem(it) } ?: return@forEach
                    } else {
                        candidates += mediaLoader.findPhotoByPath(it.path)?.let { SelectedPhotoItem(it) }
                            ?: return@forEach
                    }
                }
            }
            // FenleNo gifts keep their candidates on fenleNoGift, read the same way.
            payload is SelectPayload.FenleNoSelectPayload -> {

                payload.fenleNoGift.backingCandidateAssetIds.forEach {
                    if (it.jalnevelMedia != null) {
                        candidates += it.convertToPhotoItem()?.let { SelectedPhotoItem(it) } ?: return@forEach
                    } else {
                        candidates += mediaLoader.findPhotoByPath(it.path)?.let { SelectedPhotoItem(it) }
                            ?: return@forEach
                    }
                }
            }
        }
        // Assigned once after the loops, so observers receive one complete list rather than each
        // item as it is found.
        selectedItems.value = candidates
    }

    /**
     * Writes the current selection back into the order models, so selectedItems must hold a list
     * first; every branch dereferences it with !!. Each branch casts the shared edit payload to
     * the kind matching the select payload and throws IllegalStateException through error() on a
     * mismatch. A select payload of no listed type also throws, and then no recent photos are
     * recorded.
     */
    fun applySelectedItems() {
        // Fetched before the branching so every case writes into the same edit payload taken from
        // the Edit-mode scope.
        val editPayload: EditPayload =
            this.application.payloadScope(PayloadMode.Edit).get()
        when {
            payload is SelectPayload.GiftSelectPayload -> {
                // Captured once for the slot loops below; it is the same list that
                // setCandidateAssetIds receives.
                val photoList = selectedItems.value!!
                when {
                    payload.productType!!.isGiftCalendarProductType() ||
                        payload.productType!!.isJalnevelCalendar() -> {
                        // Only the last calendar gets the new candidates, which is the calendar
                        // loadCandidates reads from.
                        payload.gift.photoCalendars.last()!!.apply {
                            setCandidateAssetIds(selectedItems.value!!)
                        }
                        (editPayload as? EditPayload.GiftEditPayload ?: error("not allow CalendarPayload")).apply {
                            gift = payload.gift
                            // gift is payload.gift here, so this appends the just-updated last
                            // calendar only when the list lacks it; photoCalendars keeps one
                            // entry.
                            if (payload.gift.photoCalendars.last() !in gift!!.photoCalendars)
                                gift!!.photoCalendars.add(payload.gift.photoCalendars.last()!!)
                            productType = payload.productType
                        }
                    }
                    // Photo frames keep one page per slot, and the photo goes into the last layout
                    // frame of each page.
                    payload.productType!!.isGiftPhotoFrameProductType() -> {
                        payload.gift.setCandidateAssetIds(selectedItems.value!!)
                        (editPayload as? EditPayload.GiftEditPayload ?: error("not allow FenleNoPayload")).apply {
                            gift = payload.gift
                            productType = payload.productType
                        }
                        // Slots stop at requiredCount even if more photos were picked; extra picks
                        // stay only in the candidate list. Example: requiredCount 3, two existing
                        // pages and three photos update pages 0 and 1 and append one new page.
                        // With fewer photos than slots, getOrNull ends the remaining steps early.
                        repeat(requiredCount) { i ->
                            val selectedItem = photoList.getOrNull(i)
                                ?.toSelectedItem() ?: return@repeat
                            val pages = payload.gift.requirePhotoFrame().pages
                            // 既存のpageがあれば更新
                            if (i < pages.size) {
                                // Throws if an existing page has no layout frame or its last frame
                                // has no photo.
                                pages[i]!!.layoutFrames.last()!!.photo!!.assetId = selectedItem
                            } else {
                                pages.add(PhotoFramePage.createWithSelectedItem(selectedItem))
                            }
                        }
                    }
                    // Because gift was just set to payload.gift, the size check on
                    // payload.gift.brareto and the add on gift!!.brareto address the same list.
                    payload.productType!!.isGiftBraretoProductType() -> {
                        payload.gift.setCandidateAssetIds(selectedItems.value!!)
                        (editPayload as? EditPayload.GiftEditPayload ?: error("not allow FenleNoPayload")).apply {
                            gift = payload.gift
                            productType = payload.productType
                            // Existing entries are updated in place and missing ones appended, so
                            // a shorter list grows to at most requiredCount. Entries past
                            // requiredCount, and slots with no matching photo, are left untouched.
                            repeat(requiredCount) { i ->
                                if (photoList.size > i) {
                                    if (payload.gift.brareto.size > i) {
                                        payload.gift.brareto[i]?.photo?.assetId = photoList[i].toSelectedItem()
                                    } else {
                                        gift!!.brareto.add(
                                            BrareTo().apply {
                                                photo?.assetId = photoList[i].toSelectedItem()
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Same slot filling as the BrareTo branch, applied to NorvaRo entries.
                    payload.productType!!.isGiftNorvaRoProductType() -> {
                        payload.gift.setCandidateAssetIds(selectedItems.value!!)
                        (editPayload as? EditPayload.GiftEditPayload ?: error("not allow FenleNoPayload")).apply {
                            gift = payload.gift
                            productType = payload.productType
                            repeat(requiredCount) { i ->
                                if (photoList.size > i) {
                                    if (payload.gift.norvaRo.size > i) {
                                        payload.gift.norvaRo[i]?.photo?.assetId = photoList[i].toSelectedItem()
                                    } else {
                                        gift!!.norvaRo.add(
                                            NorvaRo().apply {
                                                if (photoList.size > i) {
                                                    photo?.assetId = photoList[i].toSelectedItem()
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Any gift type not matched above is filled as photo cards.
                        selectedItems.value!!.apply {
                            payload.gift.setCandidateAssetIds(this)
                        }
                        (editPayload as? EditPayload.GiftEditPayload ?: error("not allow NewAnniversaryGiftPayload")).apply {
                            gift = payload.gift
                            // Qualified so that, inside the edit payload's apply block, this reads
                            // the view model's select payload.
                            productType = this@PhotoSelectViewModel.payload.productType
                            // Same update-or-append rule as the other gift branches, on
                            // photoCards, capped at requiredCount.
                            repeat(requiredCount) { i ->
                                if (photoList.size > i) {
                                    if (payload.gift.photoCards.size > i) {
                                        payload.gift.photoCards[i]?.photo?.assetId = photoList[i].toSelectedItem()
                                    } else {
                                        gift!!.photoCards.add(
                                            PhotoCard().apply {
                                                if (photoList.size > i) {
                                                    photo?.assetId = photoList[i].toSelectedItem()
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Calendar orders only store candidates, so no per-slot photos are written and
            // requiredCount is not used on this path.
            payload is SelectPayload.CalendarSelectPayload -> {
                payload.apply {
                    calendar.setCandidateAssetIds(selectedItems.value!!)
                }
                (editPayload as? EditPayload.CalendarEditPayload ?: error("not allow CalendarPayload")).apply {
                    calendar = payload.calendar
                    productType = payload.productType
                }
            }
            payload is SelectPayload.FenleNoSelectPayload -> {
                val photoList = selectedItems.value!!
                payload.fenleNoGift.setCandidateAssetIds(photoList)
                (editPayload as? EditPayload.FenleNoEditPayload ?: error("not allow FenleNoPayload")).apply {
                    fenleNoGift = payload.fenleNoGift
                    productType = payload.productType

                    // Reads and grows fenleNoGift on the edit payload, which is the select
                    // payload's object after the assignment above, so both see the new canvases.
                    repeat(requiredCount) { i ->
                        if (photoList.size > i) {
                            if (fenleNoGift!!.photoCanvases.size > i) {
                                fenleNoGift!!.photoCanvases[i]?.photo?.assetId = photoList[i].toSelectedItem()
                            } else {
                                fenleNoGift!!.photoCanvases.add(
                                    FenleNo().apply {
                                        if (photoList.size > i) {
                                            photo?.assetId = photoList[i].toSelectedItem()
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
            else -> error("not allow payload")
        }
        // Runs after every branch that does not throw and records the paths of the whole
        // selection, not just the first requiredCount.
        usedPhotoManager.addRecentPhotos(selectedItems.value!!.map { it.path })
    }

    /** Builds the starting selection again from the saved candidates, as at creation. */
    fun loadPhotos() {
        loadCandidates()
    }

    /**
     * Runs at construction, after constructor properties such as payload are set, so the screen
     * opens with the saved candidates already selected.
     */
    init {
        loadCandidates()
    }
}
