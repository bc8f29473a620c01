/*
 * Holds the state of the gift preview screen and serves the preview images to an image pager. The
 * preview list, the selected item, navigation events and delivery alert data are LiveData values
 * observed by the activity. The fetch starts in viewModelScope when the owning lifecycle reaches
 * ON_CREATE. refreshImageUrls runs it again only while checkRefreshCount allows, and the
 * completion callback for each refresh adds to refreshCount. The pager methods read the current
 * list: pageCount and currentIndex return 0 when it is unset, while the others expect it to be
 * set.
 */
package jp.co.pridavia.okuru.ui.norvaro.preview

import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.norvaro.preview.FetchPreviewCoroutine
import app.calendar.jobs.GenerateJobHost
import app.calendarpreview.base.ImagePagerProvider
import app.calendarpreview.base.ImagePagerSource
import app.common.event.OrderState
import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import io.realm.internal.Keep
import java.lang.ref.WeakReference
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.order.payload.EditPayload
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NorvaRoOrderPreviewViewModel(
    val api: OkuruApi,
    val payload: EditPayload,
    @JvmField
    var needsSaveToDatabase: Boolean,
    val deliveryConfigLoader: ServiceConfigLoader,
    private val context: Context
) : BaseViewModel(), GenerateJobHost, ImagePagerProvider, ImagePagerSource, OrderState, CoroutineScope {

    /**
     * 現在のリフレッシュ回数
     */
    override var refreshCount = DEFAULT_VALUE

    override val coroutineContext: CoroutineContext
        get() = job

    override fun getContext(): Context = context

    /**
     * お届け日情報
     */
    val deliveryState = MutableLiveData<ServiceConfigLoader.AlertData?>()

    /**
     * OrderState exposes the delivery alert LiveData and its loader.
     */
    override val orderStates get() = deliveryState

    override val orderInfo get() = deliveryConfigLoader

    /**
     * プレビュー画像リストを持つ変数
     */
    val silverPhotosPreviewList = MutableLiveData<List<PreviewData>>()

    /**
     * UIに向けたイベントを持つ変数
     */
    @JvmField
    val actionEvent = MutableLiveData<NavigationAction>()

    /**
     * フリック切り替えの選択されたプレビューのデータ
     */
    val selectedPreviewData = MutableLiveData<PreviewData>()

    /**
     * Throws on first access if the payload is not a GiftEditPayload or its gift is null.
     */
    val gift: Gift by lazy {
        (payload as EditPayload.GiftEditPayload).gift!!
    }

    /**
     * Throws on first access if the payload has no product type.
     */
    val productType: ProductType by lazy {
        payload.productType!!
    }

    @Keep
    data class PreviewData(
        val index: Int,
        val type: PreviewType,
        @DrawableRes val labelImageResId: Int,
        val printImageUrl: String,
        val printThumbnailImageUrl: String,
    ) {
        override fun toString(): String {
            return "PreviewData(index=$index, type=$type, labelImageResId=$labelImageResId, printImageUrl=$printImageUrl, printThumbnailImageUrl=$printThumbnailImageUrl)"
        }

        /**
         * Equality and hash use only printImageUrl, so entries with different index or type but
         * the same URL count as equal, and currentIndex's indexOf returns the first entry with the
         * selected URL.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is PreviewData) {
                printImageUrl == other.printImageUrl
            } else {
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            return printImageUrl.hashCode()
        }
    }

    /**
     * value is a numeric code for each type: Message is 0 and NorvaRo is 1.
     */
    enum class PreviewType(val value: Int) {
        Message(0),
        NorvaRo(1),
    }

    enum class NavigationAction {
        BackToHome,
        Order,
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchNorvaRoPreview() {
        // Passes null where refreshImageUrls passes a completion lambda, so this first fetch does
        // not change refreshCount.
        viewModelScope.launch(block = FetchPreviewCoroutine(this, null))
    }

    /**
     * When checkRefreshCount fails, onComplete(false) is called at once and nothing is fetched.
     * Otherwise the count grows only when FetchPreviewCoroutine calls the lambda.
     */
    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        if (checkRefreshCount()) {
            viewModelScope.launch(block = FetchPreviewCoroutine(this) {
                incrementRefreshCount()
                onComplete(true)
            })
        } else {
            onComplete(false)
        }
    }

    /**
     * Reads gift lazily, so this throws if the payload is not a GiftEditPayload or the variantId
     * is null.
     */
    override fun getApiAndCount(): Pair<OkuruApi, Int> = Pair(api, gift.variantId!!)

    override val imagePager: ImagePagerSource get() = this

    override fun load(position: Int, size: MediaFileSignatureCellSize, listener: BaseViewModel.Listener) {
    }

    /**
     * Every page counts as displayable.
     */
    override fun canDisplay(position: Int, size: MediaFileSignatureCellSize): Boolean = true

    /**
     * Throws if the list is unset. Example: with [Message, NorvaRo] it returns true, and with an
     * empty list it returns false.
     */
    fun isMessagePreview() = silverPhotosPreviewList.value!!.isNotEmpty() && silverPhotosPreviewList.value!![0].type == PreviewType.Message

    override fun pageCount(): Int = silverPhotosPreviewList.value?.size ?: 0

    /**
     * position must be in the range 0 until pageCount().
     */
    override fun uriFor(position: Int): Uri = Uri.parse(silverPhotosPreviewList.value!![position].printImageUrl)

    /**
     * Returns 0 when the list is unset and -1 when no entry matches. It throws if the list is set
     * but nothing is selected yet.
     */
    override fun currentIndex() = silverPhotosPreviewList.value?.indexOf(selectedPreviewData.value!!) ?: 0

    /**
     * Throws if the list has not been set yet; pageCount() returns 0 in that case instead.
     */
    fun getPreviewListSize() = silverPhotosPreviewList.value!!.size

    companion object {
        /**
         * Starting value of refreshCount.
         */
        private const val DEFAULT_VALUE = 0
    }

}
