package jp.co.pridavia.okuru.ui.belmelia

import android.content.Context
import android.util.Size
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.photoframe.repository.silver.SilverPhotoLayoutSource
import app.util.extension.scaled
import app.fenleno.model.RefreshListener
import app.frame.render.PhotoFrameListener
import app.fenleno.select.FrameSelectionRules
import app.fenleno.select.PhotoIndexRules
import app.edit.EditStep
import app.order.payload.EditPayload
import app.photoframe.edit.PhotoDropTarget
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.data.config.PreSignedUrlRefreshable
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.edit.BaseEditViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.marker.empty.PhotoProduct
import app.photoframe.edit.fetchSilverLayoutCoroutine
import app.util.toPair

/**
 * Building this forces productType through isTalreTix2021, so the payload must be a
 * GiftEditPayload with a non-null productType, or construction throws. The gift is only read on
 * first use.
 */
class BelmeLiaViewModel internal constructor(
        val context: Context,
        val payload: EditPayload,
        internal val silverPhotoLayoutRepository: SilverPhotoLayoutSource
) : BaseEditViewModel<PhotoFrameLayoutFrame>(), PhotoFrameListener, RefreshListener, PreSignedUrlRefreshable {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * ギフトデータ
     */
    @get:JvmName("lazyGift") val gift by lazy { (payload as EditPayload.GiftEditPayload).gift!! }
    override var refreshCount = 0

    /**
     * フォトフレームページ
     */
    val pages by lazy { gift.requirePhotoFrame().pages }

    /**
     * 商品タイプ
     */
    @get:JvmName("lazyProductType") val productType by lazy { (payload as EditPayload.GiftEditPayload).productType!! }

    /**
     * フォトフレーム
     */
    private val photoFrame by lazy { gift.requirePhotoFrame() }

    /**
     * 母の日のエディットかどうか
     *
     * true: 母の日
     */
    val isTalreTix2021 = productType.isTalreTix2021()

    /**
     * Whether this is a mother's day frame (every frame product is one, of 2020 and of 2021), as the
     * layout fetch and the reset observer read it: their frames take the shop's layouts.
     */
    val isTalreTix: Boolean get() = productType.photoFrame()?.productCategory == PhotoProduct.TalreTix_2

    /**
     * Whether the edit screen offers the layout list beside the photo list (its layout button): only the
     * 2021 Mother's Day frames come with silver photo layouts to choose from.
     */
    @JvmField
    val layoutSelectEnabled: Boolean = isTalreTix2021

    /**
     * ローディング中かどうか
     */
    val isLoading = MutableLiveData(false)

    /**
     * Silverフォトレイアウトデータ
     */
    private val silverPhotoLayoutsLiveData = MutableLiveData<SilverPhotoLayouts>()

    /** The layouts of the frame product, as fetched from the server. */
    val photoLayoutsLiveData: LiveData<SilverPhotoLayouts> get() = silverPhotoLayoutsLiveData

    /** The same layouts, writable, under the name the layout observers use. */
    val silverLayoutsLiveData: MutableLiveData<SilverPhotoLayouts> get() = silverPhotoLayoutsLiveData

    /**
     * ViewPager のインデックス。
     */
    val viewPagerIndexLiveData = MutableLiveData<Int>().apply { value = 0 }

    /**
     * 選択した候補写真
     */
    val selectedCandidateLiveData = MutableLiveData<Int?>()

    /**
     * カバー
     */
    val coversLiveData = MutableLiveData<List<Cover>>()

    /**
     * 編集状態
     */
    val editStateLiveData = MutableLiveData<EditStep>().apply { value = EditStep.None }

    /**
     * データセットを変更したときにページ refresh する
     */
    val refreshLiveData = MutableLiveData<Void>()

    /**
     * 表示する bottomSheet の種類
     */
    val bottomSheetLiveData = MutableLiveData<PhotoDropTarget>()

    val resetLiveData = MutableLiveData<Void>()

    // The names the frame views' binding (PhotoFrameItemBinding2) and the crop observer (BelmeLiaObserver)
    // use for the edit step, the selected frame and the pair of frames whose photos were exchanged.
    @JvmField
    val editState: MutableLiveData<EditStep> = editStateLiveData

    @JvmField
    val selectedFrame: MutableLiveData<PhotoFrameLayoutFrame> = frameState

    @JvmField
    val swappedFrames: MutableLiveData<Pair<PhotoFrameLayoutFrame, PhotoFrameLayoutFrame>> = pairState

    /** Opens the frame menu (replace, trim) over the frame the user tapped. */
    inner class FrameSelector {
        fun select(frameView: View, frame: PhotoFrameLayoutFrame) = menuPresenter.show(frameView, frame)
    }

    fun getFrameSelector(): FrameSelector = FrameSelector()

    /** Puts the chosen candidate photo into the tapped frame; nothing without a chosen photo. */
    fun assignItem(frame: PhotoFrameLayoutFrame, item: SelectedItem?) {
        item?.let { assignAssetToFrame(frame, it) }
    }

    /** The frames' photos changed (an exchange): the pages reload. */
    fun updateFrames() = onRefresh()

    /** An exchange is done: the edit step and the frame selection end. */
    fun refreshState() = resetSelection()

    /**
     * 写真ページの LiveData
     */
    @get:JvmName("pageLiveDataValue") val pageLiveData = MutableLiveData<PhotoFramePage>()

    /**
     * フレームが選択可能か、ロック中かを判断する rule
     */
    val frameFilter = object : FrameSelectionRules<PhotoFrameLayoutFrame> {

        override fun isSelectable(frame: PhotoFrameLayoutFrame): Boolean {
            // An empty frame is never selectable.
            return frame.photo?.isGiftDuplicateAsset(gift) == true
        }

        override fun isSelected(frame: PhotoFrameLayoutFrame): Boolean {
            return frameState.value?.equals(frame) == true
        }

        override fun isLocked(frame: PhotoFrameLayoutFrame): Boolean {
            // An empty frame is never locked.
            return frame.photo?.isInsufficientResolution(context, getStandardSize()) ?: false
        }
    }

    /**
     * 表示するページ情報
     */
    val pageInfo = viewPagerIndexLiveData.map {
        // The ViewPager index is zero-based, so index 0 of 3 pages is shown as page 1 of 3.
        context.getString(R.string.photo_frame_edit_page_info, it + 1, pages.size)
    }

    /**
     * 完了ボタンの表示・非表示をコントロールする
     */
    val saveEnabled = message.map {
        // A single-page frame can always be saved; with more pages a message must be present.
        pages.size == 1 || it != null
    }

    /**
     * 現在表示されているページ
     */
    val currentPageLiveData: LiveData<PhotoFramePage> = viewPagerIndexLiveData.map { index ->
        getPageAt(index)
    }

    fun getPageLiveData() = pageLiveData

    /**
     * 候補写真のセレクション ListenerCallback。
     */
    val candidateSelectionListener = object : PhotoIndexRules {
        override fun isPhotoSelected(index: Int): Boolean {
            return selectedCandidateLiveData.value == index
        }

        override fun canSelectPhoto(index: Int): Boolean {
            return gift.hasUsedAssetInFrame(index, productType)
        }

        override fun togglePhoto(index: Int) {
            selectedCandidateLiveData.value = index
            when (editStateLiveData.value) {
                // While a frame is chosen, the tapped candidate goes into that frame and the frame
                // choice is cleared, even when no frame was set.
                EditStep.SelectingFrame -> {
                    frameState.value?.let { frame ->
                        assignAssetToFrame(frame, gift.candidateAssetIds()[index])
                    }
                    frameState.value = null
                }

                else -> {
                    // Otherwise any frame choice is dropped first, so the candidate becomes the
                    // only selection.
                    resetSelection()
                    selectedItem.value = gift.candidateAssetIds()[index]
                    editStateLiveData.value = EditStep.SelectingCandidateAsset
                }
            }
        }
    }

    fun getGift() = gift

    fun getPageAt(index: Int): PhotoFramePage = photoFrame.getPage(index)

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    fun getProductType() = productType

    /**
     * 基準 View に収まる表示サイズを返す
     */
    fun calculateViewSize(baseView: View): Size {
        var viewWidth = baseView.width
        val viewHeight = baseView.height

        val sizeRatio = productType.shape().sizeRatio()
        val dstWidth = viewWidth.toFloat()
        // sizeRatio is width over height. The width fills the view first, and if the height then
        // overflows, both sides shrink by the overflow. For example, a 1000x1000 view with ratio
        // 0.5 gives height 2000, so ratio 2.0 and a 500x1000 result, which fitSize then scales by
        // 0.8.
        var dstHeight = (dstWidth / sizeRatio).toInt()
        if (dstHeight > viewHeight) {
            val ratio = dstHeight.toFloat() / viewHeight
            viewWidth = (dstWidth / ratio).toInt()
            dstHeight = (dstHeight / ratio).toInt()
        }

        val size = Size(viewWidth, dstHeight)
        return size.scaled(0.8f)
    }

    /**
     * 商品の標準サイズを返す
     */
    /** Kotlin callers read the standard size as a property. */
    @get:JvmName("standardSizeValue") val standardSize: Size get() = getStandardSize()

    fun getStandardSize(): Size {
        return productType.shape().standardSize()
    }

    fun assignAssetToFrame(target: PhotoFrameLayoutFrame, assetId: SelectedItem) {
        // An existing photo keeps its object but loses its crop, since the old crop belonged to
        // another asset.
        target.photo?.let {
            it.assetId = assetId
            it.resetCrop()
        } ?: run {
            target.photo = PhotoFramePhotoAsset().also {
                it.assetId = assetId
            }
        }

        selectedCandidateLiveData.value = null
        editStateLiveData.value = EditStep.None
        bottomSheetLiveData.value = PhotoDropTarget.Photo
    }

    fun resetSelection() {
        editStateLiveData.value = EditStep.None
        frameState.value = null
    }

    /**
     * Called when the screen switches between its photo list and its layout list (isLoading on = the
     * layout list): a photo or frame selection of the other list ends.
     */
    fun updateEditMode() {
        resetSelection()
    }

    fun showCandidates() {
        bottomSheetLiveData.value = PhotoDropTarget.Candidate
    }

    /**
     * レイアウトデータを問い合わせる
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        fetchSilverPhotoLayouts(null)
    }

    /**
     * データセットが変更されたとき表示をリロードする
     */
    override fun onRefresh() {
        // The value is always null; observers treat each set as a refresh event.
        refreshLiveData.value = null
    }

    /**
     * 署名付き URL をリフレッシュする
     */
    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        // When checkRefreshCount() refuses, this returns without ever calling onComplete.
        if (!checkRefreshCount()) return
        fetchSilverPhotoLayouts { onComplete(true) }
    }

    /**
     * レイアウトデータを取得し、完了後に onComplete を呼ぶ
     */
    private fun fetchSilverPhotoLayouts(onComplete: (() -> Unit)?) {
        // viewModelScope runs on the main thread; the job is cancelled when the ViewModel is
        // cleared, and then onComplete is not called. fetchSilverLayoutCoroutine sets up each
        // page (its layout id and frames' masks) before it publishes the layouts.
        viewModelScope.launch {
            fetchSilverLayoutCoroutine(this@BelmeLiaViewModel, onComplete)
        }
    }
}
