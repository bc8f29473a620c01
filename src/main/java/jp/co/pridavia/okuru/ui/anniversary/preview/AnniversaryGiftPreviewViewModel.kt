/*
 * Loads an anniversary gift preview from the API using the gift's variant id and rebuilds it into
 * an ordered page list, with the message card first and then the photo cards. The pager methods
 * (page count, current index, URI per position) all read that list, so they have data only after a
 * fetch has succeeded. The gift and product type are read lazily from the payload and throw on
 * first access if they are missing or of the wrong type. A fetch starts on the lifecycle's
 * ON_CREATE when this object is registered as an observer. refreshImageUrls fetches again only
 * while checkRefreshCount allows it.
 */
package jp.co.pridavia.okuru.ui.anniversary.preview

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.common.event.OrderState
import app.common.event.ServiceConfigLoader
import app.calendar.jobs.GenerateJobHost
import jp.co.pridavia.okuru.data.api.response.AnniversaryGiftPreview
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.PreSignedUrl
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.calendarpreview.base.ImagePagerProvider
import app.calendarpreview.base.ImagePagerSource
import app.order.payload.EditPayload

class AnniversaryGiftPreviewViewModel(
    val api: OkuruApi,
    val payload: EditPayload,
    var needsSaveToDatabase: Boolean,
    val deliveryConfigLoader: ServiceConfigLoader,
    private val context: Context
) : BaseViewModel(),
    GenerateJobHost,
    ImagePagerProvider,
    ImagePagerSource,
    OrderState {

    /**
     * Evaluated on first access. Throws if payload is not a GiftEditPayload or its gift is null.
     */
    val gift: Gift by lazy {
        (payload as EditPayload.GiftEditPayload).gift!!
    }

    /**
     * Forced non-null on first access, so a payload without a product type throws here.
     */
    val productType: ProductType by lazy {
        payload.productType!!
    }

    /**
     * True when the product's shape does not show a cutting area; it reads productType, so it
     * throws in the same cases.
     */
    val cuttingAreaHidden: Boolean by lazy {
        !productType.shape().isShowCuttingArea
    }

    companion object {
        /**
         * Index given to the message card entry; photo cards also number from 0, so the index
         * alone does not tell the message card from the first photo card.
         */
        const val DEFAULT_ID = 0
    }

    data class PreviewData(
        val index: Int,
        val type: AnniversaryGiftPreviewActivity.ItemType,
        @PreSignedUrl
        val printImageUrl: String,
        @PreSignedUrl
        val printThumbnailImageUrl: String
    ) {
        /**
         * Equality and hash use only printImageUrl, so entries that share a print URL are equal
         * whatever their index or type; currentIndex finds the selection through indexOf by this
         * URL alone and gets -1 if no entry has it.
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

        override fun toString(): String {
            return "PreviewData(index=$index, type=$type, printImageUrl=$printImageUrl, printThumbnailImageUrl=$printThumbnailImageUrl)"
        }
    }

    override val orderStates: MutableLiveData<ServiceConfigLoader.AlertData?> = MutableLiveData()

    override fun getContext(): Context = context

    override fun pageCount(): Int {
        // Zero until a preview has loaded.
        return previewDataList.value?.size ?: 0
    }

    override val orderInfo: ServiceConfigLoader get() = deliveryConfigLoader

    override var refreshCount: Int = 0

    override val imagePager: ImagePagerSource get() = this

    /**
     * Does nothing, and canDisplay reports every position as displayable.
     */
    override fun load(
        position: Int,
        size: MediaFileSignatureCellSize,
        listener: BaseViewModel.Listener
    ) {}

    override fun canDisplay(position: Int, size: MediaFileSignatureCellSize): Boolean {
        return true
    }

    override fun currentIndex(): Int {
        val index = previewDataList.value
        // Returns 0 while the list is unloaded; once it is loaded, a missing selection throws
        // because the argument is evaluated only then.
        return index?.indexOf(selectedPreviewData.value!!) ?: 0
    }

    override fun uriFor(position: Int): Uri {
        // Throws if the list is unloaded or the position is out of range.
        return Uri.parse(previewDataList.value!![position].printImageUrl)
    }

    override fun getApiAndCount(): Pair<OkuruApi, Int> {
        // Pairs the API with the gift's variant id and throws if that id is null.
        return api to gift.variantId!!
    }


    val previewLiveData = MutableLiveData<AnniversaryGiftPreview>()
    val navigationLiveData = MutableLiveData<PreviewNavigation>()
    val selectedPreviewData = MutableLiveData<PreviewData>()

    val previewDataList = MediatorLiveData<List<PreviewData>>()

    init {
        // The message card comes first, followed by the photo cards in order
        previewDataList.addSource(previewLiveData) {
            // A null preview clears the list; for example, a preview with three photo cards gives
            // four entries, Message(0) followed by PhotoCard 0, 1 and 2.
            previewDataList.value = it?.let {
                mutableListOf<PreviewData>().also { previewDataList ->
                    previewDataList.add(
                        PreviewData(
                            DEFAULT_ID,
                            AnniversaryGiftPreviewActivity.ItemType.Message,
                            it.messageCard.printImageUrl,
                            it.messageCard.printThumbnailImageUrl
                        )
                    )
                    previewDataList.addAll(
                        it.photoCards.mapIndexed { idx, card ->
                            PreviewData(
                                idx,
                                AnniversaryGiftPreviewActivity.ItemType.PhotoCard,
                                card.printImageUrl,
                                card.printThumbnailImageUrl
                            )
                        }
                    )
                }
            }
        }
    }


    /**
     * The variant id is checked before the request is built, so a gift without one throws
     * IllegalStateException and nothing is sent; the result callback stores the preview, which
     * rebuilds previewDataList through the mediator, then runs onComplete.
     */
    fun fetchPreview(
        onComplete: (() -> Unit)?
    ) {
        subscribeSingle(
            api.getAnniversaryGiftPreview(
                gift.variantId ?: throw IllegalStateException("Failed to get giftId")
            )
        ) {
            previewLiveData.value = it
            onComplete?.invoke()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchFenleNoPreview() {
        fetchPreview(null)
    }

    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        // The count is incremented and true is reported only inside the fetch's result callback;
        // once checkRefreshCount refuses, false is reported at once without a request.
        if (checkRefreshCount()) {
            fetchPreview {
                incrementRefreshCount()
                onComplete(true)
            }
        } else {
            onComplete(false)
        }
    }

    enum class PreviewNavigation {
        BackToHome,
        Order
    }
}
