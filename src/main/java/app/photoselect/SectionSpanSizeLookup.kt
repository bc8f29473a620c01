/*
 * Makes view type 1, a section header, take 3 spans, a full row of the three-column grid, and
 * gives every other item one cell.
 */
package app.photoselect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SectionSpanSizeLookup(private val recyclerView: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (recyclerView.adapter!!.getItemViewType(position)) {
            1 -> 3
            else -> 1
        }
    }
}
