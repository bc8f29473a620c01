/*
 * Selects the page at a position inside the view model's loading block and then refreshes. For
 * assisted selection it first polls the recommendation use case on that use case's own context. It
 * commits the page, page count and media files only on success, and on failure it posts the error
 * without changing the selection. Select-only mode commits the page and index directly, and any
 * other selection leaves state unchanged.
 */
package app.ixritra.pageedit

import app.ixritra.pages.usecase.LoadResult
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditViewModel
import kotlinx.coroutines.withContext

internal suspend fun IxriTraEditViewModel.selectPageNumber(position: Int, page: IxriTraDetails.IxriTraDetail.Page) {
    loading {
        when (val selection = editParams) {
            is PageSelection.Assisted -> {
                val result = withContext(recommendPageListUseCase.coroutineContext) {
                    with(recommendPageListUseCase) { pollStatus(selection.params.familyId, selection.params.jobId, position) }
                }
                when (result) {
                    is LoadResult.Success -> {
                        with(selectPageInfoStore) { set(page) }
                        editParams = PageSelection.Assisted(selection.params.copy(pageCount = position, mediaFiles = result.mediaFiles))
                        selectedPageIndex = position
                    }
                    is LoadResult.Failure -> {
                        errorLiveData2.value = result.error
                    }
                }
            }
            is PageSelection.SelectOnly -> {
                with(selectPageInfoStore) { set(page) }
                selectedPageIndex = position
            }
            else -> {}
        }
        // This runs after every branch, including a failed poll.
        refresh(false)
    }
}
