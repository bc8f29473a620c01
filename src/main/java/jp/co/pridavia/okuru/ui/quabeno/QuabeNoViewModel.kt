/*
 * ViewModel for the photo card edit screen. It holds the screen state as LiveData: edit step,
 * zero-based current page, selected cover, cut toggle and focus target, with the selected card
 * kept in the base class's frameState. A candidate photo tap goes through
 * photoIndexRules.togglePhoto, which either starts candidate selection or hands the asset to
 * assignAssetToCard; that then returns the step to None and moves focus to the calendar.
 * FetchFrontCoversTask is launched in viewModelScope on ON_CREATE and again from refreshImageUrls.
 * The lazy gift and productType need a GiftEditPayload with non-null fields, or the first read
 * throws.
 */
package jp.co.pridavia.okuru.ui.quabeno

import android.content.Context
import android.util.Size
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.viewModelScope
import app.data.repository3.PhotoCardRepository
import app.util.extension.scaled
import app.edit.EditStep
import app.order.payload.EditPayload
import app.fenleno.model.RefreshListener
import app.frame.render.PhotoCardListener
import app.fenleno.select.CoverSelectionRules
import app.fenleno.select.FrameSelectionRules
import app.fenleno.select.PhotoIndexRules
import app.quabeno.FetchFrontCoversTask
import app.quabeno.FocusTarget
import app.quabeno.Photo_or_Cover_Kind
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.data.config.PreSignedUrlRefreshable
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.PhotoCard
import jp.co.pridavia.okuru.data.db.PhotoCardAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.edit.BaseEditViewModel
import kotlinx.coroutines.launch

/**
 * フォトカード編集画面のViewModel。
 */
class QuabeNoViewModel(
    val context: Context,
    val payload: EditPayload,
    val photoCardRepository: PhotoCardRepository
) : BaseEditViewModel<PhotoCard>(),
    LifecycleObserver,
    PhotoCardListener,
    CoverSelectionRules,
    RefreshListener,
    PreSignedUrlRefreshable {

    companion object {
        const val DEFAULT_INDEX = 0                                                // デフォルトインデックス
    }

    /**
     * Counter required by PreSignedUrlRefreshable; it starts at 0 for each ViewModel instance.
     */
    override var refreshCount = 0

    // ============================================================
    // state — 画面状態
    // ============================================================

    /** 現在編集ステップ */
    val editState = MutableLiveData<EditStep>()

    // ============================================================
    // config — 設定
    // ============================================================

    val gift: Gift by lazy { (payload as EditPayload.GiftEditPayload).gift!! }   // ← ギフトデータ

    /**
     * Lazy like gift, so a wrong payload type or a null productType throws on first read, not at
     * construction.
     */
    val productType: ProductType by lazy { (payload as EditPayload.GiftEditPayload).productType!! }   // ← 商品種別

    /**
     * Cover 一覧。
     */
    val covers = MutableLiveData<List<Cover>>()

    /**
     * Set only through applyCover; choosing a cover does not change the gift's cards.
     */
    val selectedCover = MutableLiveData<Cover?>()

    val pageType = MutableLiveData<Photo_or_Cover_Kind>()

    /**
     * Each onRefresh sets null again, and LiveData dispatches every setValue, so observers fire on
     * each refresh even though the value never changes.
     */
    val resetTrigger = MutableLiveData<Void?>()

    val navigation = MutableLiveData<FocusTarget>()                                // ← フォーカス移動指示

    /**
     * Zero-based index into gift.photoCards; init sets 0.
     */
    val currentPage = MutableLiveData<Int>()

    /**
     * Recomputed only when message changes. With 3 cards and a null message this gives false; with
     * a single card it is always true.
     */
    val canProceed = Transformations.map(message) { gift.photoCards.size == 1 || it != null }

    /**
     * Shown one-based: page 0 of 3 cards passes 1 and 3 to the format string.
     */
    val pageInfo = Transformations.map(currentPage) {
        context.getString(R.string.photo_card_edit_page_info, it + 1, gift.photoCards.size)
    }

    val hideCuttingArea by lazy { productType.shape().isShowCuttingArea.not() }

    val hideCoverImage by lazy { productType.shape().isEnabledCoverImage.not() }

    /**
     * Whether the crop screen leaves out the card's cover as a mask: a product without a cover
     * image has none. Read when the crop screen is opened.
     */
    @JvmField
    val ignoreMask: LiveData<Boolean> = object : LiveData<Boolean>() {
        // The value is computed on each read and never set, so observers receive no change events;
        // readers must call value directly.
        override fun getValue(): Boolean = hideCoverImage
    }

    /**
     * Sets the starting values before any observer attaches, so mapped values and currentPage!!
     * reads have a value.
     */
    init {
        editState.value = EditStep.None
        pageType.value = Photo_or_Cover_Kind.Photo
        currentPage.value = 0
    }


    // ============================================================
    // Interface Implementations — 差し替え型インターフェース実装
    // ============================================================

    // ----------------------------------------------------------
    // CoverSelectionRules — 表紙選択ルール
    // ----------------------------------------------------------

    /**
     * 表紙が現在ページの表面表紙かどうか。
     */
    override fun isCoverValid(cover: Cover): Boolean {
        // 現在ページのfrontCoverIdと比較
        val currentFront = gift.photoCards[currentPage.value!!]
        // currentPage.value!! indexes the list directly, so a page outside photoCards throws
        // instead of returning false.
        return currentFront != null && currentFront.frontCoverId == cover.id
    }

    /**
     * 表紙を選択する。
     */
    override fun applyCover(cover: Cover) {
        selectedCover.value = cover
    }

    // ============================================================
    // PhotoCardListener — PhotoCard編集画面用リスナ
    // ============================================================

    /** 選択中の候補アセットの index */
    val selectedCandidateIndex = MutableLiveData<Int>()

    override val photoIndexRules = object : PhotoIndexRules {
        override fun canSelectPhoto(index: Int): Boolean {
            // Delegates to the gift, which decides using the product type.
            return gift.hasUsedAssetInFrame(index, productType)
        }

        override fun isPhotoSelected(index: Int): Boolean {
            return selectedCandidateIndex.value == index
        }

        // The result depends on the step. Outside SelectingFrame, a tap starts candidate
        // selection. During it, the tapped asset goes into the selected card.
        override fun togglePhoto(index: Int) {
            // Stored before the branch so isPhotoSelected reflects the tap; in the SelectingFrame
            // branch assignAssetToCard clears it again.
            selectedCandidateIndex.value = index
            val state = editState.value
            if (state != EditStep.SelectingFrame) {
                // Clears any card selection and returns to None before the new candidate becomes
                // the selected item.
                resetSelection()
                selectedItem.value = gift.candidateAssetIds()[index]
                editState.value = EditStep.SelectingCandidateAsset
            } else {
                // With no card selected nothing is assigned, the step stays SelectingFrame, and
                // selectedCandidateIndex keeps the tapped index.
                frameState.value?.let { assignAssetToCard(it, gift.candidateAssetIds()[index]) }
                frameState.value = null
            }
        }
    }

    override val photoCardSelectionRules = object : FrameSelectionRules<PhotoCard> {
        override fun isSelected(frame: PhotoCard): Boolean {
            return frameState.value?.equals(frame) ?: false
        }

        override fun isLocked(frame: PhotoCard): Boolean {
            // A card is locked when its photo falls short of the product's standard size; a card
            // without a photo is never locked.
            return frame.photo?.isInsufficientResolution(context, getStandardSize()) ?: false
        }

        override fun isSelectable(frame: PhotoCard): Boolean {
            // A card without a photo is not selectable.
            return frame.photo?.isGiftDuplicateAsset(gift) ?: false
        }
    }

    /**
     * An existing asset is reused, with its crop reset so the old crop does not carry over to the
     * new photo; a card without one gets a fresh PhotoCardAsset. frameState is not cleared here;
     * togglePhoto clears it afterwards.
     */
    fun assignAssetToCard(frame: PhotoCard, item: SelectedItem) {
        frame.photo?.apply {
            assetId = item
            resetCrop()
        } ?: run {
            frame.photo = PhotoCardAsset().apply {
                assetId = item
            }
        }
        selectedCandidateIndex.value = null
        editState.value = EditStep.None
        navigation.value = FocusTarget.Calendar
    }

    // ------------------------------------------------------------
    // The screen's binding (activity_photo_card_edit) reads these
    // ------------------------------------------------------------

    /** Whether the photos or the covers are edited (the photo type button switches to photos). */
    val pageKind: MutableLiveData<Photo_or_Cover_Kind> get() = pageType

    /** The card being edited, whose frame the bottom message follows. */
    val currentFrame: MutableLiveData<PhotoCard> get() = frameState

    /** The toolbar's state (title, buttons and their actions). */
    fun getRequestHelper() = requestHelper

    /** Whether the product shows the cutting area (then its guide message is always shown). */
    val cuttingAreaVisible: LiveData<Boolean> = object : LiveData<Boolean>() {
        // Computed on each read like ignoreMask, so observers get no change events.
        override fun getValue(): Boolean = !hideCuttingArea
    }

    /** A tap on the cut button. */
    val cutEvent = MutableLiveData<Void?>()

    /** The cut state, switched by each tap on the cut button; the page info shows while it is on. */
    val cuttedState: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        // Flips on each tap: false, then true, then false. A null value also counts as not true.
        addSource(cutEvent) { value = value != true }
    }

    /** A tap on the page outside the cards ends the current selection. */
    fun onClickBackground() = resetSelection()

    /**
     * Leaves selectedCandidateIndex and selectedItem as they are.
     */
    fun resetSelection() {
        editState.value = EditStep.None
        frameState.value = null
    }

    // ============================================================
    // Public Interface
    // ============================================================

    /** 商品の縦横比でビューに収まるサイズを求め、0.8倍に縮小して返す */
    fun calculatePreviewSize(baseView: View): Size {
        var nextWidth = baseView.width
        val nextHeight = baseView.height
        val ratio = productType.shape().sizeRatio()
        // ratio is width over height: a 1000 by 600 view with ratio 1.5 gives height 666.
        var heightAfterRatio = (nextWidth / ratio).toInt()
        // Too tall for the view, so both sides shrink by the same factor: 666 / 600 = 1.11, giving
        // about 900 by 600 before the 0.8 scale. A view not yet laid out has width 0 and yields 0
        // by 0.
        if (heightAfterRatio > nextHeight) {
            val ratio2 = heightAfterRatio.toFloat() / nextHeight
            nextWidth = (nextWidth / ratio2).toInt()
            heightAfterRatio = (heightAfterRatio / ratio2).toInt()
        }
        return Size(nextWidth, heightAfterRatio).scaled(0.8f)
    }

    /**
     * Reference size for the insufficient-resolution check in isLocked.
     */
    fun getStandardSize(): Size {
        return productType.shape().standardSize()
    }

    /**
     * Runs only if this ViewModel is added as an observer of a lifecycle; the task gets no
     * completion callback here.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(block = FetchFrontCoversTask(this, null))
    }

    // ============================================================
    // RefreshListener
    // ============================================================

    override fun onRefresh() {
        resetTrigger.value = null
    }

    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        // Once checkRefreshCount refuses, the caller gets false right away and no task is
        // launched.
        if (!checkRefreshCount()) {
            onComplete(false)
            return
        }
        // Reports true only if the task invokes this callback.
        viewModelScope.launch(block = FetchFrontCoversTask(this) { onComplete(true) })
    }

}
