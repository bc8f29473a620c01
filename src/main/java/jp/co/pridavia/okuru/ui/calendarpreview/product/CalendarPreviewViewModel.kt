/*
 * Holds the state of the calendar preview screen. It resolves the edited calendar and product type
 * from the edit payload, fetches either a classical or a photo calendar preview, and publishes the
 * result through LiveData. Each successful fetch rebuilds designTypes, the ordered list of pages
 * that the pager and imagePager index into. Fetching starts when the view model sees ON_CREATE,
 * and refreshImageUrls fetches again on demand while the refresh count allows it. Rx subscriptions
 * collected in compositeDisposable are disposed in onCleared.
 */
package jp.co.pridavia.okuru.ui.calendarpreview.product

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import app.common.event.OrderState
import app.common.event.ServiceConfigLoader
import app.calendar.jobs.GenerateJobHost
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.api.response.CalendarPreview
import jp.co.pridavia.okuru.data.api.response.PhotoCalendarPreview
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.calendar.preview.product.detail.MessageCardViewModel
import app.calendar.preview.product.detail.PagesViewModel
import app.order.payload.EditPayload
import app.calendarpreview.base.ImagePagerProvider
import app.calendarpreview.base.ImagePagerSource

class CalendarPreviewViewModel(
    val api: OkuruApi,
    val payload: EditPayload,
    var needsSaveToDatabase: Boolean,
    private val deliveryConfigLoader: ServiceConfigLoader,
    private val context: Context
) : BaseViewModel(), LifecycleObserver, GenerateJobHost, ImagePagerProvider, OrderState {

    /**
     * カレンダーのプレビュー保持用Livedata
     */
    val calendarPreview = MutableLiveData<CalendarPreview>()
    val actionLiveData = MutableLiveData<CalendarPreviewAction>()
    val pageSelection = MutableLiveData<PagesViewModel>()
    val cardLiveData = MutableLiveData<MessageCardViewModel>()
    /**
     * Alert data for ordering; orderStates exposes this same LiveData instance.
     */
    val eventLiveData = MutableLiveData<ServiceConfigLoader.AlertData?>()

    override val orderStates: MutableLiveData<ServiceConfigLoader.AlertData?>
        get() = eventLiveData

    override val orderInfo: ServiceConfigLoader
        get() = deliveryConfigLoader

    override fun getContext(): Context = context

    enum class CalendarPreviewAction {
        BackToHome,
        Order
    }

    enum class DesignType {
        QuateVex,
        WelriDor,
        MessageCard
    }

    val photoPreview = MutableLiveData<PhotoCalendarPreview>()

    /**
     * Resolved once, on first access. A gift payload yields its first photo calendar and a
     * calendar payload yields its own calendar. Any other payload type fails the cast with
     * ClassCastException, and a null field throws at its non-null assertion.
     */
    val calendar: Calendar by lazy {
        when (payload) {
            is EditPayload.GiftEditPayload ->
                payload.gift!!.photoCalendars.first()!!
            is EditPayload.CalendarEditPayload ->
                payload.calendar!!
            else ->
                (payload as EditPayload.CalendarEditPayload).calendar!!
        }
    }

    /**
     * Resolved the same way as calendar, reading productType from the gift or calendar payload.
     */
    val productType: ProductType by lazy {
        when (payload) {
            is EditPayload.GiftEditPayload ->
                payload.productType!!
            is EditPayload.CalendarEditPayload ->
                payload.productType!!
            else ->
                (payload as EditPayload.CalendarEditPayload).productType!!
        }
    }

    /**
     * Starts with QuateVex, so designCount is at least 1 before the first fetch completes.
     */
    var designTypes = arrayListOf<DesignType>(DesignType.QuateVex)

    var currentIndex = DEFAULT_INDEX
    /**
     * Picks the pager source for the current page: the message card view model on a MessageCard
     * page, otherwise the page selection. The chosen LiveData must already hold a value, and
     * currentIndex must be within designTypes, or this throws.
     */
    override val imagePager: ImagePagerSource
        get() = when (designTypes[currentIndex]) {
            DesignType.MessageCard ->
                cardLiveData.value!!
            else ->
                pageSelection.value!!
        }

    override var refreshCount: Int = 0

    /**
     * Throws if the calendar has no id.
     */
    val apiWithCalendarId: Pair<OkuruApi, Int>
        get() = Pair(api, calendar.calendarId!!)

    override fun getApiAndCount(): Pair<OkuruApi, Int> = apiWithCalendarId

    val designCount
        get() = designTypes.size

    val compositeDisposable = CompositeDisposable()

    /**
     * Disposes every subscription added here, including those from the activity's handleAction.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    var isLoading = false
    /**
     * isLoading drops a non-forced call while another fetch is running, and forceFetch always
     * sends a new request. The id check runs before that gate, so a calendar without an id throws
     * even when the call would be skipped. On error isLoading is reset, but onComplete is not
     * called.
     */
    fun fetchPreview(forceFetch: Boolean, onComplete: (() -> Unit)?) {
        val calendarId = calendar.calendarId ?: throw IllegalStateException("Failed to get calendarId")
        if (!forceFetch && isLoading) return
        isLoading = true
        if (payload.productType!!.isClassicalCalendar()) {
            request(api.getCalendarPreview(calendarId), {
                // Rebuilt from scratch on each success so that pages from an earlier response do
                // not linger. A back side with no image URLs adds no page.
                designTypes.clear()
                designTypes.add(DesignType.QuateVex)
                if (it.back != null && it.back.imageUrls.isNotEmpty()) {
                    designTypes.add(DesignType.WelriDor)
                }
                calendarPreview.value = it
                isLoading = false
                onComplete?.invoke()
            }, errorHandler {
                isLoading = false
            })
        } else {
            request(api.getPhotoCalendarPreview(calendarId), {
                designTypes.clear()
                designTypes.add(DesignType.QuateVex)
                // A photo calendar takes its front and back from photoCalendar. calendarPreview is
                // then set to it, so getPages works the same way for both kinds.
                if (it.photoCalendar?.back != null && it.photoCalendar.back.imageUrls.isNotEmpty()) {
                    designTypes.add(DesignType.WelriDor)
                }
                if (it.messageCard != null) {
                    // For example, a photo calendar with back images and a message card gives
                    // [QuateVex, WelriDor, MessageCard], so designCount is 3.
                    designTypes.add(DesignType.MessageCard)
                }
                photoPreview.value = it
                calendarPreview.value = it.photoCalendar
                isLoading = false
                onComplete?.invoke()
            }, errorHandler {
                isLoading = false
            })
        }
    }

    /**
     * Maps a page index to preview pages: 0 gives the front and 1 gives the back, which must
     * exist. Any other index, such as a message card at position 2, throws IllegalStateException.
     */
    fun getPages(index: Int): CalendarPreview.Pages {
        return when (index) {
            DEFAULT_INDEX -> {
                calendarPreview.value!!.front
            }
            DEFAULT_INDEX + 1 -> {
                calendarPreview.value!!.back!!
            }
            else -> {
                throw IllegalStateException("illegal arguments error")
            }
        }
    }

    /**
     * When checkRefreshCount allows it, this forces a fetch even if one is running. It then swaps
     * fresh pages into the selected position, increments the counter and reports true; otherwise
     * it reports false at once. If the forced fetch fails, onComplete is never called.
     */
    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        if (checkRefreshCount()) {
            fetchPreview(true) {
                pageSelection.value?.position?.let { pos ->
                    pageSelection.value?.pages = getPages(pos)
                }
                incrementRefreshCount()
                onComplete(true)
            }
        } else {
            onComplete(false)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // 画面生成時にプレビューを取得する
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Not forced, so it is skipped if a fetch is already in progress.
        fetchPreview(false, null)
    }
}
