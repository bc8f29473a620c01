/*
 * An edit to the page list: add at a position, or remove there.
 */
package app.ixritra.pageedit

sealed class MiddlePageChange {
    data class AddMiddle(val position: Int, val pageNum: Int): MiddlePageChange()
    data class RemoveMiddle(val position: Int): MiddlePageChange()
}
