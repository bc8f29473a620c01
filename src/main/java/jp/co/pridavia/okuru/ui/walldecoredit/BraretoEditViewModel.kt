package jp.co.pridavia.okuru.ui.walldecoredit

import android.content.Context
import android.util.Size
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.data.repository.OkuruApi
import app.util.extension.scaled
import app.data.repository3.FenleNoRepository
import app.order.payload.EditPayload
import app.frame.render.FrameSaveListener
import app.fenleno.model.RefreshListener
import app.fenleno.select.CoverSelectionRules
import app.fenleno.select.FrameSelectionRules
import app.fenleno.select.PhotoIndexRules
import app.frame.menu.FrameMenuPresenter
import app.edit.EditStep
import app.brareto.edit.AssetType
import app.brareto.edit.PickerMode
import app.brareto.edit.fetchFrontCovers as fetchFrontCoversCoroutine
import app.calendar.jobs.BraretoUploaderItem
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.data.config.PreSignedUrlRefreshable
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.data.db.BrareToAsset
import jp.co.pridavia.okuru.ui.edit.BaseEditViewModel
import kotlinx.coroutines.launch

class BraretoEditViewModel(
    val context: Context,
    val api: OkuruApi,
    val payload: EditPayload,
    val fenleNoRepository: FenleNoRepository,
) : BaseEditViewModel<BrareTo>(), LifecycleObserver,
    FrameSaveListener, CoverSelectionRules, RefreshListener, PreSignedUrlRefreshable {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Fails on first access if the payload is not a GiftEditPayload or carries no gift;
     * productType below fails the same way.
     */
    val gift: Gift by lazy {
        (payload as EditPayload.GiftEditPayload).gift!!
    }
    val productType: ProductType by lazy {
        (payload as EditPayload.GiftEditPayload).productType!!
    }

    val uploaderItem by lazy {
        BraretoUploaderItem(api, gift, productType)
    }

    override var refreshCount: Int = 0

    val pageState = MutableLiveData<EditStep>().apply { value = EditStep.None }
    val covers = MutableLiveData<List<Cover>>()
    val selectedCover = MutableLiveData<Cover>()

    val selectedTab = MutableLiveData<AssetType>().apply { value = AssetType.Photo }
    val closeEvent = MutableLiveData<Void?>()
    val calendarEvent = MutableLiveData<PickerMode>()
    val currentPage = MutableLiveData<Int>().apply { value = DEFAULT_INDEX }
    val resetEvent = MutableLiveData<Void?>()
    val selectedCandidateIndex = MutableLiveData<Int>()

    val candidateCallback = object : PhotoIndexRules {
        override fun isPhotoSelected(index: Int): Boolean =
            selectedCandidateIndex.value?.let { it == index } ?: false

        override fun canSelectPhoto(index: Int): Boolean =
            gift.hasUsedAssetInFrame(index, productType)

        // Outside SelectingFrame this picks the candidate and waits for a frame. Inside it, the
        // candidate goes straight into the chosen frame. The index must be within
        // candidateAssetIds.
        override fun togglePhoto(index: Int) {
            selectedCandidateIndex.value = index
            if (pageState.value != EditStep.SelectingFrame) {
                resetPageState()
                selectedItem.value = gift.candidateAssetIds()[index]
                pageState.value = EditStep.SelectingCandidateAsset
            } else {
                frameState.value?.let {
                    applyAssetToFrame(it, gift.candidateAssetIds()[index])
                }
                // Cleared even when no frame was chosen, so the next pick starts fresh.
                frameState.value = null
            }
        }

    }

    val frameCallback = object : FrameSelectionRules<BrareTo> {
        override fun isSelectable(frame: BrareTo): Boolean {
            // A frame without a photo is never selectable.
            return frame.photo?.isGiftDuplicateAsset(gift) ?: false
        }

        override fun isSelected(frame: BrareTo): Boolean {
            return frameState.value?.equals(frame) ?: false
        }

        override fun isLocked(frame: BrareTo): Boolean {
            // A frame with no photo is never locked; otherwise it is locked when the photo falls
            // below standardSize.
            return frame.photo?.isInsufficientResolution(context, standardSize) ?: false
        }
    }

    /**
     * An existing photo keeps its object but drops its crop, since that crop was for the previous
     * image. A missing photo gets a new asset.
     */
    fun applyAssetToFrame(frame: BrareTo, selectedId: SelectedItem) {
        frame.photo?.run {
            assetId = selectedId
            resetCrop()
        } ?: run {
            frame.photo = BrareToAsset().apply {
                assetId = selectedId
            }
        }
        // Leaves candidate mode and signals the calendar picker after every apply.
        selectedCandidateIndex.value = null
        pageState.value = EditStep.None
        calendarEvent.value = PickerMode.Calendar
    }

    fun resetPageState() {
        pageState.value = EditStep.None
        frameState.value = null
    }

    // Fits the product's aspect ratio into the view, then shrinks it to 80%.
    fun calculateCanvasSize(baseView: View): Size {
        val parentWidth: Int = baseView.width
        val parentHeight: Int = baseView.height
        // Example: width 1000, ratio 2 gives height 500. With parent height 400, divider 1.25
        // gives 800x400 before the 80% shrink.
        val calculatedHeight: Int =
            (parentWidth / productType.shape().sizeRatio()).toInt()
        return (if (calculatedHeight > parentHeight) {
                val divider = calculatedHeight / parentHeight.toFloat()
                Size(
                    (parentWidth / divider).toInt(),
                    (calculatedHeight / divider).toInt(),
                )
            } else {
                Size(
                    parentWidth,
                    calculatedHeight,
                )
            }).scaled(0.8f)
    }

    val standardSize: Size get() = productType.shape().standardSize()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch {
            fetchFrontCoversCoroutine(this@BraretoEditViewModel)
        }
    }

    override fun onRefresh() {
        closeEvent.value = null
    }

    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        // When the count check fails, onComplete is never called; it is only ever called with
        // true.
        if (!checkRefreshCount()) {
            return
        }
        val callback = { onComplete(true) }
        viewModelScope.launch { fetchFrontCoversCoroutine(this@BraretoEditViewModel, callback) }
    }

    override fun applyCover(cover: Cover) {
        selectedCover.value = cover
    }

    override fun isCoverValid(cover: Cover): Boolean {
        // Assumes currentPage is non-null; it starts at DEFAULT_INDEX. Returns false when the page
        // has no brareto.
        gift.brareto[currentPage.value!!]?.let {
            return it.frontCoverId == cover.id
        }
        return false
    }

    // The names the wall decor's Java bindings and observers read. Each is the same LiveData as
    // the field it points at (declared here, after those fields are set).
    /** The picker mode the frame binding branches on. */
    @JvmField val pickerMode: MutableLiveData<PickerMode> = calendarEvent
    /** The wall decor chosen on the page. */
    @JvmField val selectedFrame: MutableLiveData<BrareTo> = frameState
    @JvmField val editStep: MutableLiveData<EditStep> = pageState
    @JvmField val stepResetEvent: MutableLiveData<Void?> = resetEvent
    /** The two wall decors whose photos were just swapped. */
    @JvmField val frameSwapped = MutableLiveData<Pair<BrareTo, BrareTo>>()
    /** The frame menu, which the step observer's selection reset closes, as the other editors close it. */
    val selection: FrameMenuPresenter<BrareTo> get() = menuPresenter

    /** Opens the frame menu on the tapped wall decor, as the other editors' frame selectors do. */
    inner class FrameSelectionHelper {
        fun selectFrame(frameView: View, frame: BrareTo) = menuPresenter.show(frameView, frame)
    }

    val frameSelectionHelper = FrameSelectionHelper()

    /** The frame menu's "replace": the menu closes as the exchange starts, as in the other editors. */
    inner class MenuResetUseCase {
        fun execute() = menuPresenter.reset()
    }

    val saveWallUseCase = MenuResetUseCase()

    fun applySelectedItem(frame: BrareTo, selectedId: SelectedItem) = applyAssetToFrame(frame, selectedId)

    /** Redraws every page: PagerRefreshObserver refreshes all layouts on CoreFrontCover. */
    fun notifyFramesChanged() {
        calendarEvent.value = PickerMode.CoreFrontCover
    }

    /** A tap on the page beside the wall decors leaves the current choice. */
    fun onLayoutClick() {
        resetPageState()
    }
}
