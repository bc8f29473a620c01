/*
 * Holds the editing state for a photo calendar as LiveData the screen observes: which candidate
 * asset and which frame are picked, and which step to show. Taps on candidates come in through
 * assetCallbacks and taps on frames through onClickFrame. Together they move selectionState
 * between the EditSelectionMode values and end by writing an asset into a frame's Photo. The
 * calendar and product type are read lazily from the payload, so it must carry them by first
 * access. On ON_CREATE, fetchCalendarLayout loads the layout and builds or updates the pages, and
 * refreshImageUrls reuses that same fetch.
 */
package jp.co.pridavia.okuru.ui.calendaredit

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.calendaredit.EditSelectionMode
import app.calendaredit.EditTarget
import app.data.repository3.ProductRepository
import app.data.repository3.Result
import app.frame.render.FrameDrawListener
import app.jalnevel.JalnevelApi
import app.order.payload.EditPayload
import app.fenleno.select.FrameSelectionRules
import app.fenleno.select.PhotoIndexRules
import java.lang.ref.WeakReference
import jp.co.pridavia.okuru.data.config.PreSignedUrlRefreshable
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Frame
import jp.co.pridavia.okuru.data.db.Photo
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.edit.BaseEditViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CalendarEditViewModel(
    private val context: Context,
    jalnevelApi: JalnevelApi,
    val payload: EditPayload,
    private val productsRepository: ProductRepository) :
    BaseEditViewModel<Frame>(jalnevelApi),
        LifecycleObserver,
        CoroutineScope,
        FrameDrawListener, PreSignedUrlRefreshable {

    /**
     * When checkRefreshCount() refuses, onComplete gets false at once. A failed layout fetch never
     * goes unanswered either: it gives false too.
     */
    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        if (checkRefreshCount()) {
            // The failure handler is parked in a field because fetchCalendarLayout takes only a
            // success callback. The fetch takes it back out before launching, so each handler
            // answers exactly one request.
            pendingRefreshFailure = { onComplete.invoke(false) }
            fetchCalendarLayout {
                onComplete.invoke(true)
            }
        } else {
            onComplete.invoke(false)
        }
    }

    /**
     * Starts at zero for each view model instance.
     */
    override var refreshCount: Int = 0

    /**
     * Set only by refreshImageUrls and cleared by fetchCalendarLayout. It is null for the plain
     * fetch from onCreate, so a failure there only reaches errorHandler.
     */
    private var pendingRefreshFailure: (() -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var job4: Job = WeakReference<CompletableJob>(Job()).get() ?: Job()
    override val coroutineContext: CoroutineContext
        get() = job4

    val selectionState = MutableLiveData<EditSelectionMode>()

    /**
     * Resolved on the first read of calendar: a gift payload yields its first photo calendar, and
     * a calendar payload yields its own calendar. A missing value throws at that first read, not
     * at construction.
     */
    private val calendarLazy = lazy {
        when (payload) {
            is EditPayload.GiftEditPayload -> payload.gift!!.photoCalendars.first()!!
            is EditPayload.CalendarEditPayload -> payload.calendar!!
            else -> (payload as EditPayload.CalendarEditPayload).calendar!!
        }
    }
    private val productTypeLazy = lazy {
        when (payload) {
            is EditPayload.GiftEditPayload -> payload.productType!!
            is EditPayload.CalendarEditPayload -> payload.productType!!
            else -> (payload as EditPayload.CalendarEditPayload).productType!!
        }
    }

    val calendar: Calendar get() = calendarLazy.value
    val productType: ProductType get() = productTypeLazy.value

    val loadingEvent = MutableLiveData<Void>()
    val stepEvent = MutableLiveData<EditTarget>()
    val closeEvent = MutableLiveData<Void>()

    /**
     * Rebuilt on each read from the context's cache directory; nothing here creates the directory.
     */
    val previewsPath: String get() = "${context.cacheDir}/previews"

    /** The context the view model was built with; the preview renderer draws with it. */
    val appContext: Context get() = context

    /**
     * Index into calendar.candidateAssetIds() of the tapped candidate, or null when none is
     * tapped; assignAsset clears it.
     */
    val selectedAssetIndex = MutableLiveData<Int?>()

    val assetCallbacks = object : PhotoIndexRules {

        override fun isPhotoSelected(index: Int): Boolean {
            // A null index never matches, so no candidate shows as selected while none is chosen.
            return selectedAssetIndex.value?.equals(index) ?: false
        }

        override fun canSelectPhoto(index: Int): Boolean {
            return calendar.hasUsedAssetInFrame(index)
        }

        override fun togglePhoto(index: Int) {
            // Stored before the branch, so the tapped index is kept even when the asset is placed
            // at once.
            selectedAssetIndex.value = index

            // The match is on the ordinal, so this branch depends on the declaration order of
            // EditSelectionMode.
            when (selectionState.value?.ordinal) {
                // a frame is already chosen: put the tapped asset into it
                3 -> {
                    // assignAsset already puts the mode back to None and the index to null.
                    // Clearing frameState afterwards also ends the frame choice.
                    frameState.value?.let { assignAsset(it, calendar.candidateAssetIds()[index] as SelectedItem) }
                    frameState.value = null
                }
                else -> {
                    // Any earlier frame choice is dropped first, so a new candidate starts from
                    // None with no frame held.
                    resetSelection()

                    selectedItem.value = calendar.candidateAssetIds()[index]
                    selectionState.value = EditSelectionMode.SetPhoto
                }
            }
        }
    }

    val frameFilter = object : FrameSelectionRules<Frame> {

        override fun isSelectable(frame: Frame): Boolean {
            return calendar.hasDuplicateAssetInFrame(frame)
        }

        override fun isSelected(frame: Frame): Boolean {
            // Uses Frame equality, so only the frame held in frameState reads as selected.
            return frameState.value == frame
        }

        override fun isLocked(frame: Frame): Boolean {
            return frame.isInsufficientResolution(context)
        }
    }

    init {
        selectionState.value = EditSelectionMode.None
    }

    /**
     * An existing Photo is reused, so only its asset changes, and its crop is reset because it was
     * fitted to the old asset. An empty frame gets a new Photo instead. Afterwards the selection
     * is cleared and the screen is sent back to the calendar step.
     */
    fun assignAsset(frame: Frame, item: SelectedItem) {
        if (frame.photo != null) {
            frame.photo!!.assetId = item
            frame.photo!!.resetCrop()
        } else {
            val photo = Photo()
            photo.assetId = item
            frame.photo = photo
        }

        selectedAssetIndex.value = null
        selectionState.value = EditSelectionMode.None
        stepEvent.value = EditTarget.Calendar
    }

    fun resetSelection() {
        selectionState.value = EditSelectionMode.None
        frameState.value = null
    }

    /**
     * A tap on a frame of a page. With a candidate photo chosen, the photo goes into the frame.
     * While exchanging, the chosen frame and the tapped one swap their photos (each crop is reset,
     * as it belonged to the other photo) and the selection ends. Otherwise the tapped frame becomes
     * the chosen one and the frame menu shows at it.
     */
    fun onClickFrame(frameView: android.view.View, frame: Frame) {
        when (selectionState.value) {
            EditSelectionMode.SetPhoto -> selectedItem.value?.let {
                assignAsset(frame, it)
                frameView.invalidate()
            }
            EditSelectionMode.ExchangePhoto -> {
                // Without a chosen frame the tap is ignored and the exchange mode stays on.
                val chosen = frameState.value ?: return
                val photo = chosen.photo
                val other = frame.photo
                // If either frame has no photo, nothing is swapped, yet the selection still ends
                // and the pair is still posted.
                if (photo != null && other != null) {
                    val asset = photo.assetId
                    photo.assetId = other.assetId
                    photo.resetCrop()
                    other.assetId = asset
                    other.resetCrop()
                }
                resetSelection()
                // Posted after resetSelection, so when the pair arrives, selectionState is already
                // None and frameState is null.
                pairState.value = Pair(chosen, frame)
            }
            else -> {
                menuPresenter.show(frameView, frame)
                frameState.value = frame
                selectionState.value = EditSelectionMode.ChoosePhoto
            }
        }
    }

    // CalendarLayout取得
    fun fetchCalendarLayout(callback: (() -> Unit)?) {
        // Taken before launching, so a later fetch cannot invoke a handler that belongs to this
        // request.
        val onFailure = pendingRefreshFailure
        pendingRefreshFailure = null
        viewModelScope.launch {
            loading {
                when (
                    val result = productsRepository.getCalendarLayout(
                        calendar.productId,
                        calendar.productFrontId,
                        calendar.startMonth
                    )
                ) {
                    is Result.Failure -> {
                        errorHandler(result.throwable)
                        onFailure?.invoke()
                    }
                    is Result.Success -> {
                        val calendarLayout = result.data
                        val message = "### CalendarLayout:[$calendarLayout] ###"
                        // With no pages yet, pages are generated from the layout and photos are
                        // placed starting from the first page. Otherwise the existing pages are
                        // only set up with the new layout.
                        if (calendar.allPages().isEmpty()) {
                            calendar.generatePages(calendarLayout)
                            calendar.layoutPhotosFromFirst()
                        } else {
                            calendar.setupLayout(calendarLayout)
                        }
                        // Sent on success only, and before the callback; a failure leaves
                        // stepEvent unchanged.
                        stepEvent.value = EditTarget.Candidate
                        callback?.invoke()
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Passes no callback, so this fetch reports errors through errorHandler and calls a
        // failure handler only if a refresh has left one waiting.
        fetchCalendarLayout(null)
    }
}
