/*
 * Gives DiffUtil the old and new lists to compare; a null list counts as size zero, so every item
 * of the other list is inserted or removed.
 */
package app.ixritra.pageedit

import androidx.recyclerview.widget.DiffUtil

class PageDiffCallback(
        var oldItems: List<*>? = null,
        var newItems: List<*>? = null
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems?.size ?: 0
    override fun getNewListSize(): Int = newItems?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldList = oldItems ?: return false
        val newList = newItems ?: return false
        // Identity, not equality: a new instance that equals the old one still counts as a
        // different item.
        return oldList[oldItemPosition] === newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldList = oldItems ?: return false
        val newList = newItems ?: return false
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
