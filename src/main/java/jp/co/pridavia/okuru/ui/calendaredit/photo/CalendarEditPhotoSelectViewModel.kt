package jp.co.pridavia.okuru.ui.calendaredit.photo

import android.content.Context
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.media.picker.MediaStoreRepository
import app.jalnevel.JalnevelApi
import app.photoselect.SelectedPhotoItem
import jp.co.pridavia.okuru.data.db.Calendar
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.photoselect.BasePhotoSelectViewModel

class CalendarEditPhotoSelectViewModel(
    context: Context,
    crashlytics: CrashReporter,
    mediaLoader: MediaStoreRepository,
    jalnevelApi: JalnevelApi,
    private val payload: EditPayload,
    usedPhotoManager: UsedPhotoStore,
) : BasePhotoSelectViewModel(context, crashlytics, mediaLoader, jalnevelApi, usedPhotoManager) {

    /**
     * Must stay declared above init, which reads it. A gift uses its first photo calendar and
     * throws if it has none; any other payload type fails the cast.
     */
    val calendar: Calendar by lazy {
        when (payload) {
            is EditPayload.GiftEditPayload -> payload.gift!!.photoCalendars.first()!!
            is EditPayload.CalendarEditPayload -> payload.calendar!!
            else -> (payload as EditPayload.CalendarEditPayload).calendar!!
        }
    }

    init {
        val selectedPhotos = arrayListOf<SelectedPhotoItem>()
        // Jalnevel media are converted and local ones looked up by path; any that cannot be resolved
        // are dropped, so the selection may be shorter.
        calendar.backingCandidateAssetIds.forEach {
            if (it.jalnevelMedia != null) {
                val media = it.convertToPhotoItem()
                if (media != null) selectedPhotos.add(SelectedPhotoItem(media))
            } else {
                val media = mediaLoader.findPhotoByPath(it.path)
                if (media != null) selectedPhotos.add(SelectedPhotoItem(media))
            }
        }
        selectedItems.value = selectedPhotos
    }

    val frameCount = lazy {
        // E.g. 12 pages of 2 frames give 24.
        calendar.allPages().fold(0) { acc, page -> acc + page.frameList.size }
    }

    fun applySelectedItems() {
        val selectedPhotos = this.selectedItems.value!!
        calendar.setCandidateAssetIds(selectedPhotos)
        usedPhotoManager.addRecentPhotos(selectedPhotos.map { it.path })
    }

    /** Hides the bottom tool bar's confirm state. */
    fun dismissDialog() = stateHolder.dismiss()

    /** Saves the selection into the calendar, then caches the Jalnevel originals; singleEvent fires once that is done. */
    fun saveSelection() {
        applySelectedItems()
        createJalnevelImageCache()
    }
}
