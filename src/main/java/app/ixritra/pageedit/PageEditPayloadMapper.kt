/*
 * Extracts the page edit list items from a result; the input must be Success, or the cast throws
 * ClassCastException.
 */
package app.ixritra.pageedit

import androidx.arch.core.util.Function
import app.ixritra.pages.usecase.PageEditListResult

class PageEditPayloadMapper : Function<PageEditListResult, List<PageEditListItem>> {
    override fun apply(input: PageEditListResult): List<PageEditListItem> = (input as PageEditListResult.Success).pageEditListItems
}
