/*
 * Applies each MiddlePageChange to the view model's page list, always assigning a modified copy
 * instead of editing the list in place.
 */
package app.ixritra.pageedit

import androidx.lifecycle.Observer

class PageListObserver(private val owner: IxriTraPageViewModel2): Observer<MiddlePageChange> {
    override fun onChanged(value: MiddlePageChange) {
        when (value) {
            is MiddlePageChange.AddMiddle -> {
                // Inserts every item newSpread returns, starting at position.
                owner.pages = owner.pages.toMutableList().apply { addAll(value.position, owner.newSpread(value.position, value.pageNum)) }
            }
            is MiddlePageChange.RemoveMiddle -> {
                val pages = owner.pages.toMutableList()
                // Removes two neighbouring items: after the first removal the next one shifts into
                // position, so position 4 drops the old items 4 and 5.
                pages.removeAt(value.position)
                pages.removeAt(value.position)
                owner.pages = pages
            }
        }
    }
}
