/*
 * Holds the editing state for a gift's photo frames as LiveData: the current edit step, the
 * selected page, covers and the candidate photo index. The two rule objects tell the frame and
 * photo lists which items are selectable, selected or locked. A candidate tap either attaches that
 * asset to the selected frame or starts a candidate-selection step. Cover fetching runs in
 * viewModelScope, both on ON_CREATE and when image URLs need refreshing. The gift and product type
 * are read by casting the payload, so only a GiftEditPayload carrying both works.
 */
package jp.co.pridavia.okuru.ui.boxphotoedit

import android.content.Context
import android.util.Size
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import jp.co.pridavia.okuru.R
import app.data.repository.OkuruApi
import app.util.extension.scaled
import app.data.repository3.PhotoCardRepository
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.data.config.PreSignedUrlRefreshable
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.data.db.NorvaRoAsset
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.SelectedItem
import app.norvaro.edit.callback.FetchFrontCoversCoroutine
import app.norvaro.edit.callback.FrameTargetType
import app.norvaro.edit.callback.PhotoPanelState
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.edit.BaseEditViewModel
import app.fenleno.model.RefreshListener
import app.frame.render.FrameLoadListener
import app.fenleno.select.CoverSelectionRules
import app.fenleno.select.FrameSelectionRules
import app.fenleno.select.PhotoIndexRules
import app.edit.EditStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.net.URL
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import kotlin.coroutines.CoroutineContext

class NorvaRoEditViewModel(
    val context: Context,
    val api: OkuruApi,
    val payload: EditPayload,
    val photoCardRepository: PhotoCardRepository
) : BaseEditViewModel<NorvaRo>(), FrameLoadListener, CoverSelectionRules, RefreshListener,
    CoroutineScope, PreSignedUrlRefreshable {

    /**
     * Starts at zero for each instance of this view model.
     */
    override var refreshCount = 0

    @JvmField
    val mode = MutableLiveData<EditStep>()
    @JvmField
    val dismissRequest = MutableLiveData<Void>()
    @JvmField
    val photoUpdated = MutableLiveData<PhotoPanelState>()
    val currentPage = MutableLiveData<Int>()
    val refreshEvent = MutableLiveData<Void>()
    val covers = MutableLiveData<List<Cover>>()
    val selectedCover = MutableLiveData<Cover>()
    @JvmField
    val pageType = MutableLiveData<FrameTargetType>()

    /**
     * Seeding these values makes pageInfo emit at once, and gives isCoverValid the non-null
     * currentPage that its !! needs.
     */
    init {
        mode.value = EditStep.None
        pageType.value = FrameTargetType.Photo
        currentPage.value = DEFAULT_INDEX
    }

    /**
     * Throws on first access if the payload is not a GiftEditPayload or its gift is null.
     */
    val gift: Gift by lazy {
        (payload as EditPayload.GiftEditPayload).gift!!
    }
    /**
     * Fails on first read in the same way gift does, and is read lazily by pageInfo,
     * computeDisplaySize and getStandardSize.
     */
    val productType: ProductType by lazy {
        (payload as EditPayload.GiftEditPayload).productType!!
    }

    /**
     * True when the gift has exactly one frame or a message is set. It is recomputed only when
     * message changes, not when the frame count changes.
     */
    @JvmField
    val canProceed: LiveData<Boolean> = Transformations.map(message) { message ->
        gift.norvaRo.size == 1 || message != null
    }
    /**
     * The page is zero-based, so page 0 of a product needing 3 photos is formatted with 1 and 3.
     */
    @JvmField
    val pageInfo: LiveData<String> = Transformations.map(currentPage) { page ->
        context.getString(
            R.string.box_photo_edit_page_info,
            page + 1,
            productType.requirePhotoCount
        )
    }

    /**
     * A frame with no photo is neither selectable nor locked, because both checks fall back to
     * false.
     */
    val photoFilter: FrameSelectionRules<NorvaRo> = object : FrameSelectionRules<NorvaRo> {
        override fun isSelectable(frame: NorvaRo): Boolean =
            frame.photo?.isGiftDuplicateAsset(gift) ?: false

        // Selection is an equality check against the frame held in frameState.
        override fun isSelected(frame: NorvaRo): Boolean = frameState.value == frame

        // A photo is locked when its resolution is below the shape's standard size from
        // getStandardSize.
        override fun isLocked(frame: NorvaRo): Boolean =
            frame.photo?.isInsufficientResolution(context, getStandardSize()) ?: false
    }

    /** The edit payload as the gift editor reads it (its gift and product type). */
    val productConfig: EditPayload.GiftEditPayload get() = payload as EditPayload.GiftEditPayload

    /**
     * Null means no candidate is chosen. togglePhoto sets it and attachAsset clears it.
     */
    @JvmField
    val candidateIndex = MutableLiveData<Int>()
    val candidateFilter: PhotoIndexRules = object : PhotoIndexRules {
        override fun isPhotoSelected(index: Int): Boolean = candidateIndex.value == index

        override fun canSelectPhoto(photoIndex: Int): Boolean =
            gift.hasUsedAssetInFrame(photoIndex, productType)

        override fun togglePhoto(id: Int) {
            candidateIndex.value = id
            // In the mode with ordinal 3 the candidate goes straight into the selected frame
            when (mode.value?.ordinal) {
                3 -> {
                    // The id indexes candidateAssetIds directly, so an id outside that list
                    // throws.
                    frameState.value?.let { attachAsset(it, gift.candidateAssetIds()[id]) }
                    // Clearing frameState after attaching leaves no frame selected.
                    frameState.value = null
                }
                else -> {
                    // Clears any frame selection first, so the candidate id stored in selectedItem
                    // is the only active selection.
                    clearSelection()
                    selectedItem.value = gift.candidateAssetIds()[id]
                    mode.value = EditStep.SelectingCandidateAsset
                }
            }
        }
    }

    /**
     * When the frame already has a photo, the asset is replaced and its crop is reset, because the
     * old crop was set for the previous image. Otherwise a new NorvaRoAsset is created. Either way
     * the candidate and the step are reset, and the photo panel is notified.
     */
    fun attachAsset(frame: NorvaRo, item: SelectedItem) {
        val photo = frame.photo
        if (photo != null) {
            photo.assetId = item
            photo.resetCrop()
        } else {
            val asset = NorvaRoAsset()
            asset.assetId = item
            frame.photo = asset
        }
        candidateIndex.value = null
        mode.value = EditStep.None
        photoUpdated.value = PhotoPanelState.Photo
    }

    /**
     * Returns to the idle step and drops the selected frame, without touching candidateIndex.
     */
    fun clearSelection() {
        mode.value = EditStep.None
        frameState.value = null
    }

    /**
     * When checkRefreshCount returns false, no fetch is launched and onComplete is never called.
     */
    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        if (checkRefreshCount()) {
            viewModelScope.launch(block = FetchFrontCoversCoroutine(this) { onComplete(true) })
        }
    }

    /**
     * Setting null on a Void LiveData still notifies observers, so it serves as a dismiss signal.
     */
    override fun onRefresh() {
        dismissRequest.value = null
    }

    /**
     * Matches the cover against the front cover of the frame on the current page.
     */
    override fun isCoverValid(cover: Cover): Boolean =
        gift.norvaRo[currentPage.value!!]?.frontCoverId == cover.id

    override fun applyCover(cover: Cover) {
        this.selectedCover.value = cover
    }

    fun computeDisplaySize(baseView: View): Size {
        val width = baseView.width
        val height = baseView.height
        val ratio = productType.shape().sizeRatio()
        var frameWidth = width
        // Fits the frame to the view width, then shrinks it if too tall. With width 1000, height
        // 600 and ratio 1.5, frameHeight 666 exceeds 600, so scale is 1.11 and the frame becomes
        // 900x600 before the final scaled(0.8f).
        var frameHeight = (width / ratio).toInt()
        if (frameHeight > height) {
            val scale = frameHeight.toFloat() / height
            frameWidth = (width / scale).toInt()
            frameHeight = (frameHeight / scale).toInt()
        }
        return Size(frameWidth, frameHeight).scaled(0.8f)
    }

    /**
     * This size is also the resolution threshold used by isLocked.
     */
    fun getStandardSize(): Size = productType.shape().standardSize()

    /** The context under whose cache directory the candidate thumbnails are kept. */
    val imageCache: Context get() = context

    /** Downloads a Jalnevel thumbnail into the cache of [cache] and hands it to [listener]. */
    fun downloadImage(cache: Context, url: URL, uuid: String, size: MediaFileSignatureCellSize, listener: Listener) =
        getJalnevelItemThumbnail(cache, url, uuid, size, listener)

    /**
     * Fetches the covers once when the lifecycle owner is created, with a null completion
     * callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(block = FetchFrontCoversCoroutine(this, null))
    }

    companion object {
        /**
         * The page shown first, set into currentPage by init.
         */
        const val DEFAULT_INDEX = 0
    }
}
