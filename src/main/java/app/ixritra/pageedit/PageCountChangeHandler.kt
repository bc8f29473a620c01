/*
 * Handles a click on a page count entry: finds the matching page in the view model's selectable
 * page info and, only if the selected index differs, sets the new index and page in a coroutine.
 */
package app.ixritra.pageedit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PageCountChangeHandler(private val owner: PageListObserver3) : (PageCountInfo) -> Unit {
    //ページ一覧画面のページ選択イベント処理
    override fun invoke(pageCountInfo: PageCountInfo) {

        val viewModel = owner.activity.viewModel
        val pageIndex = pageCountInfo.page
        // Page names are strings; names that do not parse as integers never match, and a missing
        // match or absent info ends the handler with no change.
        val target = viewModel._selectablePageInfo.value?.pages?.find {
            it.page.toIntOrNull()?.let { page ->
                (page == pageIndex)
            } ?: false
        } ?: return

        if (viewModel.selectedPageIndex != pageIndex) {
            viewModel.viewModelScope.launch {
                viewModel.setPageIndex(
                    selectedIndex = pageIndex,
                    currentPage = target
                )
            }
        }
    }
}
