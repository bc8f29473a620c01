/*
 * Backs the photo-frame order preview screen by holding the preview pages in LiveData and acting
 * as host for FetchPhotoFramePreview and the image pager interfaces. On ON_CREATE it launches that
 * fetch with itself as the host. The pager methods read the shared silverPhotosPreviewList, and
 * currentIndex locates selectedPreviewData within it. refreshImageUrls reruns the same fetch only
 * while checkRefreshCount allows it, and bumps refreshCount after each completed rerun.
 */
package jp.co.pridavia.okuru.ui.photoframe.preview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import io.realm.internal.Keep
import java.lang.ref.WeakReference
import app.common.event.OrderState
import app.common.event.ServiceConfigLoader
import app.calendar.jobs.GenerateJobHost
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.PreSignedUrl
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.calendarpreview.base.ImagePagerProvider
import app.calendarpreview.base.ImagePagerSource
import app.order.payload.EditPayload
import app.photoframe.preview.order.FetchPhotoFramePreview
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhotoFrameOrderPreviewViewModel(
    val api: OkuruApi,
    val payload: EditPayload,
    var needsSaveToDatabase: Boolean,
    private val deliveryConfigLoader: ServiceConfigLoader,
    @SuppressLint("StaticFieldLeak") private val context: Context,
) : BaseViewModel(),
    GenerateJobHost, ImagePagerProvider, ImagePagerSource, OrderState,
    CoroutineScope {

    companion object {

        const val DEFAULT_REFRESH_LIMIT = 0
    }


    val deliveryState: MutableLiveData<ServiceConfigLoader.AlertData?> = MutableLiveData()

    /**
     * pageCount returns 0 while the list is unset, but uriFor and silverPreviewSize use !! and
     * throw until a list has been posted.
     */
    override fun pageCount(): Int =silverPhotosPreviewList.value?.size?:0
    override fun uriFor(position: Int): Uri = Uri.parse(silverPhotosPreviewList.value!![position].printImageUrl)

    val silverPhotosPreviewList = MutableLiveData<List<PreviewData>>()

    val navigationTarget = MutableLiveData<NavigationTarget>()

    val selectedPreviewData = MutableLiveData<PreviewData>()

    /** Set to true by the preview item's title tap (PhotoFrameOrderPreviewBinding4). */
    val previousClicked = MutableLiveData<Boolean>()

    private val continueButtonEnabled = MutableLiveData<Boolean>()

    /**
     * Resolved on first access. The payload must be a GiftEditPayload with a non-null gift, or
     * the cast or !! throws.
     */
    val gift: Gift by lazy {
        (payload as EditPayload.GiftEditPayload).gift!!
    }

    /**
     * The !! throws on first access if the payload carries no productType.
     */
    val productType: ProductType by lazy {
        payload.productType!!
    }

    val silverPreviewSize: Int get() {
        return silverPhotosPreviewList.value!!.size
    }


    /**
     * Runs only when this object is registered as a lifecycle observer and the owner reaches
     * ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchPhotoFramePreview() {
        viewModelScope.launch {
            FetchPhotoFramePreview(this@PhotoFrameOrderPreviewViewModel).run { invoke() }
        }
    }


    override fun getContext(): Context {
        return context
    }

    override val imagePager: ImagePagerSource
        get() = this

    /**
     * When checkRefreshCount passes, the same fetch reruns with a completion lambda that
     * increments refreshCount and then reports true. Otherwise false is reported at once and
     * nothing is fetched.
     */
    override fun refreshImageUrls( onComplete: (Boolean) -> Unit) {
        if (checkRefreshCount()){
            viewModelScope.launch {
                FetchPhotoFramePreview(this@PhotoFrameOrderPreviewViewModel){
                    incrementRefreshCount()
                    onComplete(true)
                }.run { invoke() }
            }
        }
        else{
            onComplete(false)
        }

    }
    /**
     * indexOf relies on PreviewData.equals, so a match is found by printImageUrl alone. The result
     * is -1 if the selection is absent and 0 only when the list is null. It throws if nothing is
     * selected.
     */
    override fun currentIndex(): Int {
        return silverPhotosPreviewList.value?.indexOf(selectedPreviewData.value!!) ?: 0
    }



    override fun load(position: Int, size: MediaFileSignatureCellSize, listener: BaseViewModel.Listener) {
        // Nothing to load here
    }

    override val orderInfo: ServiceConfigLoader
        get() = deliveryConfigLoader

    /**
     * The second value is the gift's variantId, so this needs a GiftEditPayload with a non-null
     * gift and variantId.
     */
    override fun getApiAndCount(): Pair<OkuruApi, Int> {
        return Pair(api,gift.variantId!!)
    }

    /**
     * Every position is reported displayable, and load does nothing, so images come only from the
     * URLs in the list.
     */
    override fun canDisplay(position: Int, size: MediaFileSignatureCellSize): Boolean {
        return true
    }

    override val orderStates: MutableLiveData<ServiceConfigLoader.AlertData?>
        get() = deliveryState

    /**
     * Starts at DEFAULT_REFRESH_LIMIT, which is 0, and rises by one after each completed refresh.
     */
    override var refreshCount = DEFAULT_REFRESH_LIMIT


    @Keep
    data class PreviewData(
        val index: Int,
        val type: PreviewType,
        @DrawableRes
        val labelImageResId: Int,
        @PreSignedUrl
        val printImageUrl: String,
        @PreSignedUrl
        val printThumbnailImageUrl: String
    ){

        /**
         * Two items with different index or type but the same printImageUrl are equal, and
         * hashCode agrees. Any other type falls back to the default identity check.
         */
        override fun equals(other: Any?): Boolean {
            if(other is PreviewData) {
                return other.printImageUrl == this.printImageUrl
            }
            return super.equals(other)
        }

        override fun hashCode(): Int{
            return printImageUrl.hashCode()
        }
    }

    /**
     * code carries a numeric value for each preview kind: Message is 0 and PhotoFrame is 1.
     */
    enum class PreviewType(val code: Int) {

        Message(0),

        PhotoFrame(1),
    }

    enum class NavigationTarget {


        BackToHome,

        Order

    }
}
