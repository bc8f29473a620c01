/*
 * Pairs a built page list with the selected page information.
 */
package app.ixritra.pageedit

data class PageListItemAndSelectablePages(val pageListItems: List<PageListItem>, val selectedPageInfo: SelectedPageInfo)
