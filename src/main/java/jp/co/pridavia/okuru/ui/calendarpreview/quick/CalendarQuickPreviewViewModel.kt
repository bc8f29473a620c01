/*
 * Supplies the quick preview screen's data and acts as its own image pager source and upload item
 * provider. The calendar, gift, product type, start date and message card generator item are
 * derived lazily from the edit payload on first access. Pages are the preview paths, each turned
 * into a Uri by position. The current page is the count LiveData's value, or zero if it is unset.
 * The calendar and gift sources pair the API with the lazily derived objects.
 */
package jp.co.pridavia.okuru.ui.calendarpreview.quick

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.data.repository.OkuruApi
import app.jalnevel.JalnevelApi
import app.data.repository3.ProductRepository
import app.calendar.jobs.CalendarGeneratorItem
import app.calendar.jobs.UploadItemProvider
import app.order.payload.EditPayload
import app.calendarpreview.base.ImagePagerProvider
import app.calendarpreview.base.ImagePagerSource
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

class CalendarQuickPreviewViewModel(
    private val context: Context,
    private val api: OkuruApi,
    jalnevelApi: JalnevelApi,
    private val payload: EditPayload,
    val previewPathList : List<String>,
    val productsRepository: ProductRepository
) : BaseViewModel(jalnevelApi), LifecycleObserver, UploadItemProvider, ImagePagerProvider, ImagePagerSource {

    /**
     * The provider returns itself, so pager requests are answered by the methods of this class.
     */
    override val imagePager: ImagePagerSource
        get() = this
    val countLiveData = MutableLiveData<Int>()

    /** The context the view model was built with; the preview cells read their labels with it. */
    @JvmField val appContext: Context = context
    var indexLiveData = MutableLiveData<Int>()

    companion object {
        const val DEFAULT_COUNT = 0
    }

    /**
     * A gift payload uses the gift's first photo calendar, and a calendar payload uses its own
     * calendar. Any other payload type fails the cast in the else branch, and a null gift, null
     * calendar or empty calendar list throws.
     */
    val calendar: Calendar by lazy {
        when(payload) {
            is EditPayload.GiftEditPayload -> payload.gift!!.photoCalendars.first()!!
            is EditPayload.CalendarEditPayload -> payload.calendar!!
            else -> (payload as EditPayload.CalendarEditPayload).calendar!!
        }
    }
    /**
     * This is null for a calendar payload, because the safe cast yields null.
     */
    val gift: Gift? by lazy { (payload as? EditPayload.GiftEditPayload)?.gift }
    /**
     * Both payload types read productType from the payload, and it must be non-null.
     */
    val productType: ProductType by lazy {
        when (payload) {
            is EditPayload.GiftEditPayload,
            is EditPayload.CalendarEditPayload -> payload.productType!!

            else -> (payload as EditPayload.CalendarEditPayload).productType!!
        }
    }
    val yearMonth by lazy {
        // startMonth must match the yyyy-MM pattern, or parsing throws.
        val ym = YearMonth.parse(calendar.startMonth, DateTimeFormatter.ofPattern("yyyy-MM"))
        // 開始月の1日とする
        LocalDate.of(ym.year, ym.monthValue, 1)
    }
    val messageCard: CalendarGeneratorItem by lazy {
        // The payload must carry a message card, which is wrapped with the product type for the
        // generator.
        val card: MessageCard = payload.messageCard!!
        CalendarGeneratorItem(card, productType)
    }

    /** uploader */
    override var refreshCount: Int = 0
    override fun getCalendarSource(): Pair<OkuruApi, Calendar> = Pair(api, calendar)
    /**
     * The gift half of the pair is null for calendar payloads.
     */
    override fun getGiftSource(): Pair<OkuruApi, Gift?> = Pair(api, gift)

    override fun load(position: Int, size: MediaFileSignatureCellSize, listener: BaseViewModel.Listener) {
    }

    override fun canDisplay(position: Int, size: MediaFileSignatureCellSize): Boolean {
        return true
    }

    /**
     * A position outside the path list throws.
     */
    override fun uriFor(position: Int): Uri = Uri.parse(previewPathList[position])
    override fun pageCount(): Int = previewPathList.size
    override fun refreshImageUrls(onComplete: (Boolean) -> Unit)  {
    }
    /**
     * Until a count is set, the pager starts at DEFAULT_COUNT, the first page.
     */
    override fun currentIndex(): Int = countLiveData.value ?: DEFAULT_COUNT
    override fun getGeneratorItem(): CalendarGeneratorItem = messageCard
}
