/*
 * Holds the preview screen's state as LiveData that the activity observes: the page list, the
 * selected page, the requested screen action and order alerts. It also acts as its own image pager
 * source, and it answers page count, URIs and the current index from that list.
 * FenleNoPreviewCoroutine is launched when an observed lifecycle reaches ON_CREATE, and again for
 * each image URL refresh that checkRefreshCount permits. Order data comes from the payload, which
 * must be a gift payload whose gift has a variant id.
 */
package jp.co.pridavia.okuru.ui.brareto.preview

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.common.event.OrderState
import app.common.event.ServiceConfigLoader
import app.calendar.jobs.GenerateJobHost
import app.data.repository.OkuruApi
import app.calendarpreview.base.ImagePagerProvider
import app.calendarpreview.base.ImagePagerSource
import app.order.payload.EditPayload
import app.ui.brareto.preview.action.FenleNoPreviewCoroutine
import io.realm.internal.Keep
import java.lang.ref.WeakReference
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.PreSignedUrl
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ウォールデコ注文プレビュー画面のViewModel
 */
class BraretoOrderPreviewViewModel(
    val api: OkuruApi,
    val payload: EditPayload,
    @JvmField
    var needsSaveToDatabase: Boolean,
    private val deliveryConfigLoader:ServiceConfigLoader,
    private val context: Context
) : BaseViewModel(),
    GenerateJobHost,
    ImagePagerProvider,
        ImagePagerSource,
        OrderState,
        CoroutineScope
{
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getContext(): Context {
        return this.context
    }

    override val coroutineContext: CoroutineContext
        get() = job

    /**
     * 該当URIが表示用に利用可能かチェックする
     */
    override fun canDisplay(position: Int, size: MediaFileSignatureCellSize): Boolean {
        return true
    }

    override fun load(position: Int, size: MediaFileSignatureCellSize, listener: BaseViewModel.Listener) {
    }

    override var refreshCount: Int = 0

    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        // If checkRefreshCount refuses, onComplete(false) is reported at once and no coroutine
        // starts. Otherwise the local fetch is given to the coroutine as its callback, and calling
        // it increments refreshCount and reports success.
        if (checkRefreshCount()) {
            fun fetch() {
                incrementRefreshCount()
                onComplete(true)
            }
            viewModelScope.launch(
                block = FenleNoPreviewCoroutine(
                    this,
                    ::fetch
                )
            )
        } else {
            onComplete(false)
        }
    }

    override val orderInfo: ServiceConfigLoader get() {
        return deliveryConfigLoader
    }

    override val imagePager: ImagePagerSource get() {
        return this
    }

    override fun pageCount(): Int {
        // Returns zero pages until the preview list has been set.
        return silverPhotosPreviewList.value?.size ?: 0
    }

    override fun uriFor(position: Int): Uri {
        // Throws if the list is unset or the position is out of range.
        return Uri.parse(silverPhotosPreviewList.value!![position].printImageUrl)
    }

    override fun currentIndex(): Int {
        // The selection is read only when the list is set, so an unset list yields 0 without
        // touching it. Lookup uses PreviewData equality by print URL, so the first page with that
        // URL wins, and -1 means no match.
        return silverPhotosPreviewList.value?.indexOf(selectedPreviewData.value!!) ?: 0
    }

    val gift: Gift by lazy {
        // Evaluated once, on first use. A payload of another type throws ClassCastException, and a
        // null gift throws.
        val gift = (payload as EditPayload.GiftEditPayload).gift
        gift!!
    }

    val productType: ProductType by lazy {
        payload.productType!!
    }

    override val orderStates:MutableLiveData<ServiceConfigLoader.AlertData?> = MutableLiveData()

    override fun getApiAndCount() = orderApiAndVariantId

    val orderApiAndVariantId: Pair<OkuruApi, Int>
        get() {
            // A new pair is built on each read, and a null variant id throws here.
            return Pair(api, gift.variantId!!)
        }

    enum class PreviewType(val code: Int) {
        Message(0), Brareto(1)
    }

    @Keep
    data class PreviewData(
        val index: Int,
        val type: PreviewType,
        val labelImageResId: Int,
        @field:PreSignedUrl
        val printImageUrl: String,
        @field:PreSignedUrl
        val printThumbnailImageUrl: String
    ) {
        /**
         * Hash and equality depend only on printImageUrl, so pages that differ only in index, type
         * or thumbnail count as equal.
         */
        override fun hashCode(): Int {
            return this.printImageUrl.hashCode()
        }

        override fun equals(o: Any?): Boolean {
            return if (o is PreviewData) {
                this.printImageUrl == o.printImageUrl
            } else {
                super.equals(o)
            }
        }
    }

    enum class ScreenAction {
        BackToHome,
        Order,
    }

    val screenAction = MutableLiveData<ScreenAction>()

    val selectedPreviewData = MutableLiveData<PreviewData>()


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchFenleNoPreview() {
        // Runs each time a lifecycle this ViewModel observes reaches ON_CREATE, and it passes no
        // callback, unlike the refresh path.
        viewModelScope.launch(
            block = FenleNoPreviewCoroutine(
                this,
                null
            )
        )
    }

    val hasMessagePreview: Boolean
        get() {
            // True only when the first page is a message page, and throws if the list has never
            // been set.
            return silverPhotosPreviewList.value!!.isNotEmpty() && silverPhotosPreviewList.value!![0].type == PreviewType.Message
        }


    val silverPhotosPreviewList = MutableLiveData<List<PreviewData>>()


    /**
     * リストのサイズ
     */
    val getListSize: Int
        get() {
            // Throws when the list has not been set, whereas pageCount returns 0 in that case.
            return silverPhotosPreviewList.value!!.size
        }


}
