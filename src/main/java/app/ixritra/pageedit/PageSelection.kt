/*
 * Either assisted selection or select-only, each carrying its own params.
 */
package app.ixritra.pageedit

sealed class PageSelection {
    data class Assisted(val params: AssistedParams): PageSelection()
    data class SelectOnly(val params: SelectedOnlyParams): PageSelection()
}
