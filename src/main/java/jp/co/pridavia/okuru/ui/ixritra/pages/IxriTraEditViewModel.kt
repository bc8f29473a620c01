package jp.co.pridavia.okuru.ui.ixritra.pages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.ixritra.pages.usecase.GetIxriTraPageListItems
import app.ixritra.pages.usecase.GetRecommendMediaFilePageListItems
import app.ixritra.pages.usecase.MediaFilePoller
import app.ixritra.pages.usecase.PageItemResult
import app.ixritra.pages.usecase.SelectedPageApplier
import kotlinx.coroutines.launch
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import app.ixritra.pageedit.AssistedParams
import app.ixritra.pageedit.BaseSerializable
import app.ixritra.pageedit.PageListItem
import app.ixritra.pageedit.PageSelection
import app.ixritra.pageedit.PageSlotKind
import app.ixritra.pageedit.SelectedOnlyParams
import app.ixritra.pageedit.SelectedPageInfo
import app.ixritra.pageedit.selectPageNumber

class IxriTraEditViewModel(
    editParams: BaseSerializable,
    private val getIxriTraPageListItems: GetIxriTraPageListItems,
    private val getRecommendMediaFilePageListItems: GetRecommendMediaFilePageListItems,
    private val getRecommendMediaFilePerPageCount: MediaFilePoller,
    private val storeSelectPageInfo: SelectedPageApplier
) : BaseViewModel() {

    /**
     * The when has no else branch, so every IxriTraEditParams subtype needs a case here.
     */
    private var pageSelection = when (editParams) {
        is AssistedParams -> PageSelection.Assisted(editParams)
        is SelectedOnlyParams -> PageSelection.SelectOnly(editParams)
    }

    val pageLayoutsLiveData = MutableLiveData<List<PageListItem>>()
    val pageLayoutLiveData = MutableLiveData<SelectedPageInfo>()
    @JvmField
    var initialPageCount = 0
    /**
     * -1 means no page is selected yet.
     */
    var selectedPageIndex = -1
    val navigationLiveData = MutableLiveData<Unit>()
    /** Fired by the next button; opens the page editor. */
    val navigationEvent = MutableLiveData<Unit>()
    /** This screen makes a new book from the photos picked before it. */
    val editMode: EditMode
        get() = EditMode.New(
            EditDraft(
                when (val params = pageSelection) {
                    is PageSelection.Assisted -> params.params.selectPhotoCount
                    is PageSelection.SelectOnly -> params.params.selectPhotoCount
                }
            )
        )
    /** The toolbar's back button posts here; the screen asks before it closes. */
    val showSavedEvent: MutableLiveData<Unit> get() = navigationLiveData
    /** The listed pages, under the name the page-count observer reads. */
    val _pageListItems: MutableLiveData<List<PageListItem>> get() = pageLayoutsLiveData
    /** The page counts on offer and the selected one, under the name the page-count tap reads. */
    @JvmField
    val _selectablePageInfo: MutableLiveData<SelectedPageInfo> = pageLayoutLiveData

    /** How the pages are chosen (assisted or select-only); a new page count replaces the assisted params. */
    var editParams: PageSelection
        get() = pageSelection
        set(value) {
            pageSelection = value
        }
    /** Polls the recommended photos of the assisted job for a new page count. */
    val recommendPageListUseCase: MediaFilePoller get() = getRecommendMediaFilePerPageCount
    /** Stores the selected page count's product into the shared payload. */
    @JvmField
    val selectPageInfoStore: SelectedPageApplier = storeSelectPageInfo
    /** Errors of the page count selection go to the screen's error stream. */
    val errorLiveData2: MutableLiveData<Any> get() = errorLiveData

    /** Lists the pages again (isInitial: the first load, which records the book's own page count). */
    suspend fun refresh(isInitial: Boolean) = loadPageLayouts(isInitial)

    init {
        viewModelScope.launch {
            loading { loadPageLayouts(isInitial = true) }
        }
    }

    /**
     * Takes the tapped page count: stores its product into the shared payload, then lists the
     * pages again for the new count (the original count stays as loaded first).
     */
    suspend fun setPageIndex(selectedIndex: Int, currentPage: IxriTraDetails.IxriTraDetail.Page) =
        selectPageNumber(selectedIndex, currentPage)

    /**
     * ページ情報の取得
     */
    private suspend fun loadPageLayouts(isInitial: Boolean) {
        when (val pageLayoutResult = when (val params = pageSelection) {
            is PageSelection.SelectOnly -> getIxriTraPageListItems(params.params.title)
            is PageSelection.Assisted -> getRecommendMediaFilePageListItems(params.params.title, params.params.mediaFiles)
        }) {
            is PageItemResult.Success -> {
                // Recorded only on the first load, so later reloads keep the original page count.
                if (isInitial) {
                    initialPageCount = pageLayoutResult.pageItemAndPageNumbers.selectedPageInfo.pageCount
                }
                // Only Cover and Middle slots are listed. Other kinds are dropped from the list.
                pageLayoutsLiveData.value = pageLayoutResult.pageItemAndPageNumbers.pageListItems.filter { it.contentType == PageSlotKind.Cover || it.contentType == PageSlotKind.Middle }
                // 設定されたページ情報を保持する
                pageLayoutLiveData.value = pageLayoutResult.pageItemAndPageNumbers.selectedPageInfo
            }
            is PageItemResult.Error -> errorLiveData.value = pageLayoutResult.error
        }
    }
}

/** The photos of a book not saved yet. */
data class EditDraft(val photoCount: Int)

/** The book a page count is chosen for: one saved earlier, or a new one from the picked photos. */
sealed class EditMode {
    data class Existing(val ixriTra: IxriTra) : EditMode()
    data class New(val draft: EditDraft) : EditMode()
}

/** The photos picked for a saved book. */
val IxriTra.photoCount: Int get() = backingCandidateAssets.size
