/*
 * Holds either a page item with its selectable pages, or the error that was thrown.
 */
package app.ixritra.pages.usecase

import app.ixritra.pageedit.PageListItemAndSelectablePages

sealed class PageItemResult {
    data class Success(val pageItemAndPageNumbers: PageListItemAndSelectablePages): PageItemResult()
    data class Error(val error: Throwable): PageItemResult()
}
