package app.ui.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val onTop: () -> Unit,
    private val onBottom: () -> Unit
    ) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager
        // Zero vertical movement and managers other than GridLayoutManager trigger nothing.
        if (dy != 0 && manager is GridLayoutManager) {
            // Negative dy checks the top; onTop fires when the first visible position is position 0.
            if (dy < 0) {
                val first = manager.findFirstVisibleItemPosition()
                if (recyclerView.adapter != null && first != RecyclerView.NO_POSITION && first == 0) {
                    onTop()
                }
            } else {
                val last = manager.findLastVisibleItemPosition()
                val itemCount = recyclerView.adapter?.itemCount
                if (itemCount != null && last != -1) {
                    // Fires on every downward scroll event at the end, not once; with 20 items
                    // the last visible position must be 19.
                    if (last == itemCount - 1) {
                        onBottom()
                    }
                }
            }
        }
    }
}
