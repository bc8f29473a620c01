package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ixritra.pagedetail.actions.PageDetailEditItem
import jp.co.pridavia.okuru.data.db.BookPageFrame
import app.ixritra.pagedetail.actions.PageInfo
import app.ixritra.pagedetail.actions.PagePagerItem
import app.ixritra.pagedetail.usecase.GetSelectablePageIxriTraLayouts
import app.ixritra.pagedetail.usecase.LayoutsInvokeContinuation
import app.ixritra.pagedetail.usecase.LayoutsResult
import app.ixritra.pagedetail.usecase.PageLayoutApplier
import app.ixritra.pagedetail.usecase.PageUseCaseContext
import app.ixritra.pagedetail.usecase.PayloadHolder
import app.ixritra.pagedetail.usecase.get
import app.ixritra.pagedetail.usecase.IxriTraLayoutUseCase
import app.ixritra.pagedetail.usecase.IxriTraPageEditor
import app.ixritra.pagedetail.usecase.SavedPayloadContext
import app.ixritra.pagedetail.usecase.SwapIxriTraPageLayoutCoroutine
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IxriTraPageDetailViewModel(
    private val getPageDetailEditItem: PayloadHolder,
    private val getSelectablePageIxriTraLayouts: GetSelectablePageIxriTraLayouts,
    val updateIxriTraPageLayout: PageUseCaseContext,
    val addPhotoListToLayout: IxriTraLayoutUseCase,
    val deletePhotoItemFromLayout: PageLayoutApplier,
    val changePhoto: IxriTraPageEditor,
    private val swapPhoto: SavedPayloadContext
) : BaseViewModel() {
    val pageDetailEditItem = MutableLiveData<PageDetailEditItem?>()

    val layoutState = MutableLiveData<LayoutsResult?>()
    val selectedPhoto = MutableLiveData<PageInfo?>()

    val titleUpdated = MutableLiveData<Unit?>()
    val errorMessage = MutableLiveData<Throwable?>()
    val pageRect = MutableLiveData<Rect?>()
    val photoAddedEvent = MutableLiveData<Void>()
    val photoSwappedEvent = MutableLiveData<Void>()

    init {
        viewModelScope.launch {
            // pageDetailEditItem stays null until get() returns, so the methods below return early
            // or throw until then.
            pageDetailEditItem.value = coroutineScope {
                getPageDetailEditItem.get()
            }
        }
    }

    fun findPageItemById(id: String): PagePagerItem {
        // Throws if the item has not loaded yet or no page has this id.
        val item = pageDetailEditItem.value!!
        return item.pagerItems.find { it.bookPage.id == id }!!
    }

    fun getSelectedPageItem(): PagePagerItem? {
        // Stays null until selectPage has run.
        return selectedPhoto.value?.currentPageItem()
    }

    fun selectPage(position: Int) {
        // Does nothing before load; position must be within pagerItems or indexing throws.
        val item = pageDetailEditItem.value ?: return
        selectedPhoto.value = PageInfo(
            item.pagerItems,
            position,
            item.pagerItems[position].displayStatus
        )
    }

    fun updatePageTitle(title: String) {
        val item = pageDetailEditItem.value ?: return
        item.requireIxriTra().updateTitleTexts(title)
        // A new Unit is set on each call, so observers fire even when the title did not change.
        titleUpdated.value = Unit
    }

    /** The loaded edit item; it emits once get() has returned. */
    @Suppress("UNCHECKED_CAST")
    val pageItems: LiveData<PageDetailEditItem>
        get() = pageDetailEditItem as LiveData<PageDetailEditItem>

    /** Errors of the use cases; only non-null errors are ever set. */
    @Suppress("UNCHECKED_CAST")
    val errorEvent: LiveData<Throwable>
        get() = errorMessage as LiveData<Throwable>

    /** The shown page's texts (title, afterword) changed. */
    val detailViewChange: LiveData<Unit?>
        get() = titleUpdated

    /** The left arrow of the binding posts photoAddedEvent: move to the previous page. */
    val backEvent: LiveData<Void>
        get() = photoAddedEvent

    /** The right arrow of the binding posts photoSwappedEvent: move to the next page. */
    val nextEvent: LiveData<Void>
        get() = photoSwappedEvent

    @get:JvmName("selectedPageItemValue")
    val selectedPageItem: PagePagerItem?
        get() = getSelectedPageItem()

    val currentPage: PagePagerItem?
        get() = getSelectedPageItem()

    fun setPageRect(rect: Rect) {
        pageRect.value = rect
    }

    /** The frame of the selected page that holds the photo with this id; throws when none does. */
    fun findFrame(photoId: String): BookPageFrame {
        val item = getSelectedPageItem() ?: throw IllegalStateException("currentItem must be not null")
        return item.bookPage.photos.firstOrNull { it.photo?.id == photoId }
            ?: throw IllegalArgumentException("frame with photo id=$photoId not found")
    }

    /** Swaps the photos of two frames of the shown page; the frames stay where they are. */
    fun swapPhoto(first: BookPageFrame, second: BookPageFrame) {
        val item = getSelectedPageItem() ?: throw IllegalStateException("currentItem must be not null")
        SwapIxriTraPageLayoutCoroutine(
            swapPhoto,
            item,
            requireNotNull(first.photo).id,
            requireNotNull(second.photo).id
        )()
    }

    /** The page with this id; throws when the pages aren't loaded or none has it. */
    fun requirePageItem(id: String): PagePagerItem = findPageItemById(id)

    /** The frame with this id on one of the pages; throws when none has it. */
    fun requireFrame(frameId: String): BookPageFrame {
        val item = pageDetailEditItem.value ?: throw IllegalStateException("pageDetailEditItem is not initialized")
        return item.pagerItems.asSequence().flatMap { it.bookPage.photos.asSequence() }
            .firstOrNull { it.id == frameId }
            ?: throw IllegalArgumentException("frame: id=$frameId not found")
    }

    /** Looks up the layouts the shown page can take; the result comes in layoutState. */
    fun loadSelectableLayouts() {
        val item = pageDetailEditItem.value ?: return
        val pageItem = getSelectedPageItem() ?: return
        layoutState.value = LayoutsResult.Empty
        viewModelScope.launch {
            layoutState.value = withContext(getSelectablePageIxriTraLayouts.coroutineContext) {
                LayoutsInvokeContinuation(getSelectablePageIxriTraLayouts, pageItem, item.getProductId())()
            }
        }
    }
}
