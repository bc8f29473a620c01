/*
 * Outcome of building the page edit list: the items, or the thrown error.
 */
package app.ixritra.pages.usecase

import app.ixritra.pageedit.PageEditListItem

sealed class PageEditListResult {
    data class Success(val pageEditListItems: List<PageEditListItem>): PageEditListResult()
    data class Error(val error: Throwable): PageEditListResult()
}
