/*
 * Backs the photo picker of the edit flow with one strategy per payload kind. A strategy reads the
 * product's stored candidate assets and turns them into selected items. It also gives the number
 * of photos the product needs and writes the final selection back to the product. The init block
 * seeds selectedItems from the strategy, so the strategy is built while the view model is being
 * constructed. commitSelection first submits through the strategy, then caches the Jalnevel
 * images. The strategies are inner classes, so they share the base class's selectedItems,
 * mediaLoader and usedPhotoManager.
 */
package jp.co.pridavia.okuru.ui.edit.photo

import app.fenleno.model.ConfirmDialogState
import android.content.Context
import app.common.event.UsedPhotoStore
import app.media.picker.MediaStoreRepository
import app.jalnevel.JalnevelApi
import app.analytics.CrashReporter
import app.order.payload.EditPayload
import app.photoselect.SelectedPhotoItem
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.ui.photoselect.BasePhotoSelectViewModel

class EditPhotoSelectViewModel(
    context: Context,
    crashlytics: CrashReporter,
    mediaLoader: MediaStoreRepository,
    jalnevelApi: JalnevelApi,
    private val payload: EditPayload,
    usedPhotoManager: UsedPhotoStore
) : BasePhotoSelectViewModel(context, crashlytics, mediaLoader, jalnevelApi, usedPhotoManager) {

    /**
     * Built once, on first use. Gift payloads are routed by productType, and a null productType
     * throws. Any payload kind not listed throws IllegalStateException.
     */
    private val strategyLazy: Lazy<PhotoSelectStrategy> = lazy {
        when (payload) {
            is EditPayload.CalendarEditPayload -> CalendarSelection(payload)
            is EditPayload.FenleNoEditPayload -> FenleNoGiftSelection(payload)
            is EditPayload.CalendarEditPayloadAlt -> CalendarSelection(payload as EditPayload.CalendarEditPayload)
            is EditPayload.GiftEditPayload -> {
                // Debug message; built but never logged
                "### SavedGiftPayload call productType:[${payload.productType}] ###"
                // Checked in order and the first match wins: photo frame, then brareto, then
                // norvaRo, and otherwise the plain gift strategy.
                when {
                    payload.productType!!.isGiftPhotoFrameProductType() -> SavedGiftSelection(payload)
                    payload.productType!!.isGiftBraretoProductType() -> BraretoSelection(payload)
                    payload.productType!!.isGiftNorvaRoProductType() -> GiftBoxSelection(payload)
                    else -> GiftSelection(payload)
                }
            }
            else -> throw IllegalStateException("Illegal State Error")
        }
    }

    /**
     * Computed once and then cached, so later changes to the product do not change the count shown
     * in the title.
     */
    val itemCountLazy: Lazy<Int> = lazy {
        getStrategy().getRequiredCount()
    }

    /**
     * Property initializers and init blocks run in declaration order, so strategyLazy already
     * exists here. The base class constructor has also run, so selectedItems exists too.
     */
    init {
        val list = getStrategy().getPhotoItems()
        // The strategy's list is copied into a new mutable list, so edits to the selection never
        // touch that list.
        selectedItems.setValue(list.toMutableList())
    }

    /** The bottom tool bar's state of this screen. */
    fun confirmDialogState(): ConfirmDialogState = stateHolder

    /**
     * Saves the selection into the edited product, then caches the Jalnevel originals of the
     * chosen photos; singleEvent fires once that is done.
     */
    fun commitSelection() {
        // The selection is written to the product before the image cache is started.
        getStrategy().submit()
        createJalnevelImageCache()
    }

    fun getStrategy(): PhotoSelectStrategy {
        return strategyLazy.value
    }

    /**
     * Needs one photo per frame across all calendar pages. For example, pages with 2, 3 and 1
     * frames require 6 photos.
     */
    inner class CalendarSelection(private val payload: EditPayload.CalendarEditPayload): PhotoSelectStrategy {
        val itemCountLazy: Lazy<Int> = lazy {
            var count = 0
            val calendar = getCalendar()
            for (page in calendar.allPages()) {
                count += page.frameList.size
            }
            count
        }

        fun getCalendar(): Calendar = payload.calendar!!

        override fun submit(){
            // selectedItems must hold a value here, because the non-null assertion throws when it
            // is null.
            val assets = selectedItems.value!!

            getCalendar().setCandidateAssetIds(assets)
            // Each selected path is also recorded as a recently used photo.
            usedPhotoManager.addRecentPhotos(assets.map { it.path })
        }

        override fun getPhotoItems(): List<SelectedPhotoItem> {
            val list = mutableListOf<SelectedPhotoItem>()
            // Jalnevel media is converted directly. Other assets are looked up by path in the media
            // store. Assets that resolve to nothing are dropped, so the result can be shorter than
            // the stored candidates.
            getCalendar().backingCandidateAssetIds.forEach { asset ->
                if (asset.jalnevelMedia != null){
                    val item = asset.convertToPhotoItem()
                    if (item != null) {
                        list.add(SelectedPhotoItem(item))
                    }
                } else {
                    val photoItem = mediaLoader.findPhotoByPath(asset.path)
                    if (photoItem != null){
                        list.add(SelectedPhotoItem(photoItem))
                    }
                }
            }
            return list
        }

        override fun getRequiredCount(): Int {
            return itemCountLazy.value
        }
    }

    /**
     * Needs one photo per photo canvas of the gift. It reads candidates using the same Jalnevel
     * and media-store rule as the calendar strategy.
     */
    inner class FenleNoGiftSelection(private val payload: EditPayload.FenleNoEditPayload): PhotoSelectStrategy {

        fun getCanvasGift(): FenleNoGift = payload.fenleNoGift!!

        override fun submit(){
            // Throws if selectedItems holds no value.
            val assets = selectedItems.value!!

            getCanvasGift().setCandidateAssetIds(assets)
            usedPhotoManager.addRecentPhotos(assets.map { it.path })
        }

        override fun getPhotoItems(): List<SelectedPhotoItem> {
            val list = mutableListOf<SelectedPhotoItem>()
            // A Jalnevel asset that cannot be converted, or a path the media store cannot find, is
            // skipped.
            getCanvasGift().backingCandidateAssetIds.forEach { asset ->
                if (asset.jalnevelMedia != null){
                    val item = asset.convertToPhotoItem()
                    if (item != null) {
                        list.add(SelectedPhotoItem(item))
                    }
                } else {
                    val photoItem = mediaLoader.findPhotoByPath(asset.path)
                    if (photoItem != null){
                        list.add(SelectedPhotoItem(photoItem))
                    }
                }
            }
            return list
        }

        /**
         * The count is read again on every call, so it always reflects the gift's current
         * canvases.
         */
        override fun getRequiredCount(): Int = getCanvasGift().photoCanvases.size
    }

    /**
     * The gift is read when the strategy is constructed, which happens during the view model's
     * init. A null gift therefore fails there and not later at submit.
     */
    inner class GiftSelection(private val payload: EditPayload.GiftEditPayload): PhotoSelectStrategy {
        private val gift = payload.gift!!
        override fun submit(){
            val assets = selectedItems.value!!

            gift.setCandidateAssetIds(assets)
            usedPhotoManager.addRecentPhotos(assets.map{it.path})
        }

        /**
         * Assets that resolve to nothing are dropped, so the list can be shorter than the stored
         * candidates.
         */
        override fun getPhotoItems(): List<SelectedPhotoItem> {
            val list = mutableListOf<SelectedPhotoItem>()
            gift.backingCandidateAssetIds.forEach { asset ->
                if (asset.jalnevelMedia != null){
                    val item = asset.convertToPhotoItem()
                    if (item != null) {
                        list.add(SelectedPhotoItem(item))
                    }
                } else {
                    val photoItem = mediaLoader.findPhotoByPath(asset.path)
                    if (photoItem != null){
                        list.add(SelectedPhotoItem(photoItem))
                    }
                }
            }
            return list
        }

        /**
         * The required count comes from the product type and not from the gift's contents.
         */
        override fun getRequiredCount(): Int {
            return payload.productType!!.requirePhotoCount
        }
    }

    /**
     * Used for photo-frame products. Unlike GiftSelection, it reads payload.gift on each call, so
     * a null gift only fails when that call runs.
     */
    inner class SavedGiftSelection(private val payload: EditPayload.GiftEditPayload): PhotoSelectStrategy {
        override fun submit(){
            val assets = selectedItems.value!!

            val gift = payload.gift!!
            gift.setCandidateAssetIds(assets)
            usedPhotoManager.addRecentPhotos(assets.map{it.path})
        }

        /**
         * Follows the same conversion rule as the other strategies: Jalnevel media is converted
         * directly, and other assets are looked up by path.
         */
        override fun getPhotoItems(): List<SelectedPhotoItem> {
            val list = mutableListOf<SelectedPhotoItem>()
            val gift = payload.gift!!
            gift.backingCandidateAssetIds.forEach { asset ->
                if (asset.jalnevelMedia != null) {
                    val item = asset.convertToPhotoItem()
                    if (item != null) {
                        list.add(SelectedPhotoItem(item))
                    }
                } else {
                    val photoItem = mediaLoader.findPhotoByPath(asset.path)
                    if (photoItem != null){
                        list.add(SelectedPhotoItem(photoItem))
                    }
                }
            }
            return list
        }

        override fun getRequiredCount(): Int {
            return payload.productType!!.requirePhotoCount
        }
    }

    /**
     * Used for brareto products.
     */
    inner class BraretoSelection(private val payload: EditPayload.GiftEditPayload): PhotoSelectStrategy {

        fun getGift(): Gift = payload.gift!!

        override fun submit(){
            val assets = selectedItems.value!!

            getGift().setCandidateAssetIds(assets)
            usedPhotoManager.addRecentPhotos(assets.map { it.path })
        }

        /**
         * Assets that cannot be converted or found are skipped.
         */
        override fun getPhotoItems(): List<SelectedPhotoItem> {
            val list = mutableListOf<SelectedPhotoItem>()
            getGift().backingCandidateAssetIds.forEach { asset ->
                if (asset.jalnevelMedia != null) {
                    val item = asset.convertToPhotoItem()
                    if (item != null) {
                        list.add(SelectedPhotoItem(item))
                    }
                } else {
                    val photoItem = mediaLoader.findPhotoByPath(asset.path)
                    if (photoItem != null){
                        list.add(SelectedPhotoItem(photoItem))
                    }
                }
            }
            return list
        }

        override fun getRequiredCount(): Int {
            // One photo per brareto entry of the gift.
            return getGift().brareto.size
        }
    }

    /**
     * Used for norvaRo products. It needs one photo per norvaRo entry of the gift, so 5 entries
     * require 5 photos.
     */
    inner class GiftBoxSelection(private val payload: EditPayload.GiftEditPayload): PhotoSelectStrategy {

        fun getGift(): Gift = payload.gift!!

        override fun submit(){
            val assets = selectedItems.value!!

            getGift().setCandidateAssetIds(assets)
            usedPhotoManager.addRecentPhotos(assets.map { it.path })
        }

        /**
         * Assets that cannot be converted or found are skipped, so fewer items than candidates may
         * come back.
         */
        override fun getPhotoItems(): List<SelectedPhotoItem> {
            val list = mutableListOf<SelectedPhotoItem>()
            getGift().backingCandidateAssetIds.forEach { asset ->
                if (asset.jalnevelMedia != null) {
                    val item = asset.convertToPhotoItem()
                    if (item != null) {
                        list.add(SelectedPhotoItem(item))
                    }
                } else {
                    val photoItem = mediaLoader.findPhotoByPath(asset.path)
                    if (photoItem != null){
                        list.add(SelectedPhotoItem(photoItem))
                    }
                }
            }
            return list
        }

        override fun getRequiredCount(): Int {
            return getGift().norvaRo.size
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * getPhotoItems seeds the initial selection. getRequiredCount supplies the total shown in the
     * title. submit writes the final selection to the product and records it as recent.
     */
    interface PhotoSelectStrategy {
        fun submit()
        fun getPhotoItems(): List<SelectedPhotoItem>
        fun getRequiredCount(): Int
    }
}
