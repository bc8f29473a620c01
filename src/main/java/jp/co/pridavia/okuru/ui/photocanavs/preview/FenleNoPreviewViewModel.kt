/*
 * Loads preview images for the gift's variant from the repository when the lifecycle is created
 * and publishes them through photoCanvasesPreviewLiveData. The same list then serves as the image
 * pager's page source. pageCount, uriFor and currentIndex all read that list, so they need a
 * successful fetch first. currentIndex also needs selectedFenleNo to be set. refreshImageUrls
 * refetches the list, gated by the refresh count.
 */
package jp.co.pridavia.okuru.ui.photocanavs.preview

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.data.view.CanvasType
import app.data.repository.OkuruApi
import app.data.repository3.Result as ApiResult
import app.data.repository3.PreviewInfo
import app.data.repository3.FenleNoRepository
import app.common.event.ServiceConfigLoader
import app.common.event.OrderState
import app.calendar.jobs.GenerateJobHost
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.calendarpreview.base.ImagePagerProvider
import app.calendarpreview.base.ImagePagerSource
import app.order.payload.EditPayload
import kotlinx.coroutines.launch

class FenleNoPreviewViewModel(
    private val context: Context,
    val api: OkuruApi,
    val payload: EditPayload,
    val deliveryConfigLoader: ServiceConfigLoader,
    private val fenleNoRepository: FenleNoRepository,
    var needsSaveToDatabase: Boolean
) : BaseViewModel(), GenerateJobHost, ImagePagerProvider, ImagePagerSource, OrderState {

    companion object {
        const val INITIAL_POSITION = 0
    }

    override var refreshCount: Int = 0

    override fun getContext(): Context = context

    override val orderStates get() = deliveryConfig

    override val orderInfo get() = deliveryConfigLoader

    /**
     * Throws if the payload is not a FenleNoEditPayload or holds no gift.
     */
    val fenleNoGift: FenleNoGift by lazy {
        (payload as EditPayload.FenleNoEditPayload).fenleNoGift!!
    }

    /**
     * Like fenleNoGift, this throws on first access if the payload is another type or has no
     * productType.
     */
    val productType: ProductType by lazy {
        (payload as EditPayload.FenleNoEditPayload).productType!!
    }

    /**
     * Reading this forces productType, so it can throw the same way.
     */
    val canvasType: CanvasType by lazy {
        CanvasType.get(productType)
    }

    val photoCanvasesPreviewLiveData = MutableLiveData<List<PreviewInfo>>()
    val deliveryConfig = MutableLiveData<ServiceConfigLoader.AlertData?>()
    val actionLiveData = MutableLiveData<PreviewAction>()
    val selectedFenleNo = MutableLiveData<PreviewInfo>()
    val refreshDeliveryConfig = MutableLiveData<Void?>()

    override fun pageCount(): Int {
        // Throws until a fetch has succeeded, because the list starts out null.
        return photoCanvasesPreviewLiveData.value!!.size
    }

    override fun uriFor(position: Int): Uri {
        return Uri.parse(photoCanvasesPreviewLiveData.value!![position].printImageUrl)
    }

    override fun getApiAndCount(): Pair<OkuruApi, Int> {
        // The pair's second value is the gift's variantId, and this throws when it is null.
        return api to fenleNoGift.variantId!!
    }

    fun fetchFenleNoPreview(onComplete: (() -> Unit)?) {
        // With no variant id, nothing is fetched and onComplete is never called.
        val variandId = fenleNoGift.variantId ?: return
        viewModelScope.launch {
            // On Success the whole list is replaced before onComplete runs. On Failure only
            // errorHandler is called, so callers waiting on onComplete get no callback.
            when (val response = fenleNoRepository.getPreview(variandId, canvasType)) {
                is ApiResult.Success -> {
                    photoCanvasesPreviewLiveData.value = response.data
                    onComplete?.invoke()
                }

                is ApiResult.Failure -> {
                    errorHandler(response.throwable)
                }
            }
        }
    }

    override fun currentIndex(): Int {
        // indexOf compares by equals, so it returns -1 when the selected item is not in the
        // current list.
        val selected = selectedFenleNo.value!!
        return photoCanvasesPreviewLiveData.value!!.indexOf(selected)
    }

    override val imagePager: ImagePagerSource get() = this

    override fun canDisplay(position: Int, size: MediaFileSignatureCellSize): Boolean {
        return true
    }

    override fun load(position: Int, size: MediaFileSignatureCellSize, listener: BaseViewModel.Listener) {
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs when an observed lifecycle reaches ON_CREATE and fetches without a completion
        // callback.
        fetchFenleNoPreview(null)
    }

    enum class PreviewAction {
        BackToHome, Order
    }

    fun refreshDeliveryConfig() {
        // Setting null still notifies observers, so the value works purely as a signal.
        refreshDeliveryConfig.value = null
    }

    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        // When checkRefreshCount fails, this reports false without fetching.
        if (checkRefreshCount().not()) {
            onComplete.invoke(false)
            return
        }

        // The count goes up only after a successful fetch, and a failed fetch never calls
        // onComplete.
        fetchFenleNoPreview {
            incrementRefreshCount()
            onComplete.invoke(true)
        }
    }
}
