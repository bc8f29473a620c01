/*
 * Drives the photo-canvas editor for a FenleNo gift: the user assigns candidate photos to canvas
 * frames, picks front covers and swaps canvases, with every change surfaced through LiveData. A
 * photo reaches a frame by one of two paths: tap a candidate (SelectingCandidateAsset) and then a
 * frame through applyToFrame, or, in SelectingFrame with a frame held in frameState, tap a
 * candidate through togglePhoto. Both paths end in applySelectedAsset, which resets the step and
 * opens the Calendar panel. Gift data, product type and the uploader item are lazily derived from
 * the EditPayload, and covers are fetched on ON_CREATE or when presigned image URLs need
 * refreshing.
 */
package jp.co.pridavia.okuru.ui.photocanvasedit

import android.content.Context
import android.util.Size
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.data.config.PreSignedUrlRefreshable
import jp.co.pridavia.okuru.data.db.FenleNo
import jp.co.pridavia.okuru.data.db.FenleNoAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.view.CanvasType
import app.data.repository3.FenleNoRepository
import app.data.repository.OkuruApi
import app.util.extension.scaled
import app.fenleno.model.RefreshListener
import app.frame.render.FrameMarker
import app.fenleno.select.CoverSelectionRules
import app.fenleno.select.FrameSelectionRules
import app.fenleno.select.PhotoIndexRules
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.edit.BaseEditViewModel
import app.edit.EditStep
import app.calendar.jobs.FenleNoUploaderItem
import app.calendar.jobs.UploaderItemProvider
import app.fenleno.edit.FenleNoEditTarget
import app.fenleno.edit.FetchFrontCoversCoroutine
import app.fenleno.edit.PanelType
import kotlinx.coroutines.launch

class FenleNoEditViewModel(
    private val context: Context,
    private val api: OkuruApi,
    private val payload: EditPayload,
    val fenleNoRepository: FenleNoRepository
) : BaseEditViewModel<FenleNo>(), LifecycleObserver, FrameMarker,
    CoverSelectionRules, UploaderItemProvider, RefreshListener, PreSignedUrlRefreshable {

    override var refreshCount = 0

    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        // When checkRefreshCount fails, no fetch starts and the callback gets false at once;
        // otherwise it gets true once FetchFrontCoversCoroutine calls back.
        if (checkRefreshCount()) {
            viewModelScope.launch(block = FetchFrontCoversCoroutine(this) {
                onComplete(true)
            })
        } else {
            onComplete(false)
        }
    }

    /**
     * Throws on first access unless payload is a FenleNoEditPayload with a non-null
     * fenleNoGift.
     */
    val fenleNoGift by lazy { (payload as EditPayload.FenleNoEditPayload).fenleNoGift!! }
    /**
     * Same cast and non-null rule as fenleNoGift; because init reads productType, a wrong payload
     * fails during construction rather than on first use.
     */
    val productType by lazy { (payload as EditPayload.FenleNoEditPayload).productType!! }

    /**
     * A getter with no backing field, so the shape's standard size is recomputed on each read.
     */
    val standardSize get() = productType.shape().standardSize()

    val canvasType by lazy { CanvasType.get(productType) }

    private val canvasEditor by lazy {
        val giftMessage = productType.isGiftFenleNoMessageProductType()
        // Only gift-message product types pass the payload's message card to the uploader item;
        // every other type gets null.
        FenleNoUploaderItem(
            api,
            fenleNoGift,
            productType,
            if (giftMessage) payload.messageCard else null
        )
    }

    override val uploaderItem: FenleNoUploaderItem get() = canvasEditor

    val editState = MutableLiveData<EditStep>()

    val coversLive = MutableLiveData<List<Cover>>()
    val selectedCoverLive = MutableLiveData<Cover>()
    val editTabLive = MutableLiveData<FenleNoEditTarget>()
    val giftProductLive = MutableLiveData<Boolean>()

    /**
     * A Void LiveData can only carry null, so each assignment serves purely as an event to its
     * observers.
     */
    val voidSignalLive = MutableLiveData<Void>()

    val dialogLive = MutableLiveData<PanelType>()
    val currentPage = MutableLiveData<Int>()
    val selectedCandidateLive = MutableLiveData<Int>()

    // The names the canvas frame views' binding (FenleNoItemBinding) uses for the edit step, the selected
    // frame, the candidate photo waiting for a frame, the exchanged pair and the bottom panel.
    @JvmField
    val editStep: MutableLiveData<EditStep> = editState

    @JvmField
    val selectedFrame: MutableLiveData<FenleNo> = frameState

    @JvmField
    val pendingAsset: MutableLiveData<SelectedItem> = selectedItem

    @JvmField
    val swappedFrames: MutableLiveData<Pair<FenleNo, FenleNo>> = pairState

    @JvmField
    val panelType: MutableLiveData<PanelType> = dialogLive

    /**
     * The tap on the editor's photo button (FenleNoEditBinding3's backButton): the one Void event the
     * activity turns into an action, the album selection (FenleNoEditObserver2 kind 0).
     */
    @JvmField
    val backClickEvent: MutableLiveData<Void> = voidSignalLive

    /** Opens the frame menu (replace, trim) over the canvas the user tapped. */
    inner class FrameSelector {
        fun select(frameView: View, frame: FenleNo) = menuPresenter.show(frameView, frame)
    }

    /**
     * A new FrameSelector is created on every call.
     */
    fun getFrameSelector(): FrameSelector = FrameSelector()

    /** Puts the candidate photo waiting for a frame into the tapped canvas; nothing without one. */
    fun applyToFrame(frame: FenleNo, item: SelectedItem?) {
        item?.let { applySelectedAsset(frame, it) }
    }

    /**
     * The photos of two canvases were exchanged: the exchange step and the canvas selection end (the
     * exchanged pair itself is published through swappedFrames, which refreshes both canvases).
     */
    fun onFramesChanged() = clearSelection()

    /**
     * Seeds the initial step, tab, page and gift flag; currentPage starts at 0, which isCoverValid
     * depends on for its non-null read.
     */
    init {
        editState.value = EditStep.None
        editTabLive.value = FenleNoEditTarget.Photo
        currentPage.value = 0
        giftProductLive.value = productType.isGiftFenleNoProductType()
    }

    val candidateSelector = object : PhotoIndexRules {
        override fun isPhotoSelected(index: Int) =
            selectedCandidateLive.value == index

        override fun canSelectPhoto(index: Int) =
            fenleNoGift.hasUsedAssetInFrame(index)

        override fun togglePhoto(index: Int) {
            selectedCandidateLive.value = index
            // If a frame is already held in SelectingFrame, the tapped candidate goes straight
            // into it and the held frame is dropped; otherwise any selection is cleared and this
            // candidate waits for a frame.
            when (editState.value) {
                EditStep.SelectingFrame -> {
                    frameState.value?.let {
                        // The index is used directly, so an index outside candidateAssetIds
                        // throws.
                        val item = fenleNoGift.candidateAssetIds()[index]
                        applySelectedAsset(it, item)
                    }
                    frameState.value = null
                }
                else -> {
                    clearSelection()
                    selectedItem.value = fenleNoGift.candidateAssetIds()[index]
                    editState.value = EditStep.SelectingCandidateAsset
                }
            }
        }
    }

    val frameSelectionRules = object : FrameSelectionRules<FenleNo> {
        // Frames without a photo are never selectable, and the same holds for locking below.
        override fun isSelectable(frame: FenleNo): Boolean =
            frame.photo?.isDuplicateAsset(fenleNoGift) ?: false

        override fun isSelected(frame: FenleNo): Boolean =
            frameState.value?.equals(frame) ?: false

        // A frame is locked when its photo's resolution falls short of the product's standard
        // size.
        override fun isLocked(frame: FenleNo): Boolean =
            frame.photo?.isInsufficientResolution(context, standardSize) ?: false
    }

    private fun applySelectedAsset(frame: FenleNo, item: SelectedItem) {
        // An existing photo keeps its object: only the asset changes and the crop resets, because
        // the old crop belongs to a different image; an empty frame gets a fresh FenleNoAsset
        // instead.
        frame.photo?.apply {
            assetId = item
            resetCrop()
        } ?: run {
            frame.photo = FenleNoAsset().apply {
                assetId = item
            }
        }
        // Ending either path resets the candidate highlight and the step, then shows the Calendar
        // panel.
        selectedCandidateLive.value = null
        editState.value = EditStep.None
        dialogLive.value = PanelType.Calendar
    }

    fun clearSelection() {
        editState.value = EditStep.None
        frameState.value = null
    }

    // Fits the shape's aspect ratio into the view, then shrinks the result to 80%.
    fun computeCanvasSize(baseView: View): Size {
        var width = baseView.width
        val height = baseView.height
        val sizeRatio = productType.shape().sizeRatio()
        var canvasHeight = (width / sizeRatio).toInt()
        // Example: a 1000×800 view with sizeRatio 1.0 gives canvasHeight 1000, which exceeds 800;
        // diffRatio is 1.25, so the canvas becomes 800×800 before scaling.
        if (canvasHeight > height) {
            val diffRatio = canvasHeight.toFloat() / height
            width = (width / diffRatio).toInt()
            canvasHeight = (canvasHeight / diffRatio).toInt()
        }
        return Size(width, canvasHeight).scaled(0.8F)
    }

    override fun onRefresh() {
        // Assigning null fires the shared Void event, which observers of backClickEvent also
        // receive.
        voidSignalLive.value = null
    }

    override fun applyCover(cover: Cover) {
        selectedCoverLive.value = cover
    }

    /**
     * A cover is valid only if the canvas on the current page exists and already names this cover
     * as its front cover; a missing canvas yields false.
     */
    override fun isCoverValid(cover: Cover): Boolean =
        fenleNoGift.photoCanvases[currentPage.value!!]?.let {
            it.frontCoverId == cover.id
        } ?: false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // A null callback means the fetch runs without reporting completion, unlike the URL
        // refresh path.
        viewModelScope.launch(block = FetchFrontCoversCoroutine(this, null))
    }

    companion object {

        const val defaultIndex: Int = 0

    }

}
