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
import app.ixritra.pageedit.AssistedParams
import app.ixritra.pageedit.BaseSerializable
import app.ixritra.pageedit.PageListItem
import app.ixritra.pageedit.PageSelection
import app.ixritra.pageedit.PageSlotKind
import app.ixritra.pageedit.SelectedOnlyParams
import app.ixritra.pageedit.SelectedPageInfo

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
    var initialPageCount = 0
    /**
     * -1 means no page is selected yet.
     */
    var selectedPageIndex = -1
    val navigationLiveData = MutableLiveData<Unit>()
    /** Fired by the next button; opens the page editor. */
    val navigationEvent = MutableLiveData<Unit>()

    init {
        viewModelScope.launch {
            loading { loadPageLayouts(isInitial = true) }
        }
    }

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
