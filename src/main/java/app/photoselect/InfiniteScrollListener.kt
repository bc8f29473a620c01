/*
 * Turns downward scrolling of a grid into load-more requests: when the last adapter item is
 * visible while scrolling down, it calls the LoadMoreListener. It fires on every such scroll
 * event, so stopping duplicate page requests is left to the listener.
 */
package app.photoselect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(private val listener: BasePhotoSelectActivity.LoadMoreListener) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.layoutManager?.let { layoutManager ->
            when (layoutManager) {
                is GridLayoutManager -> {
                    // Upward or purely horizontal scrolls never trigger loading, and only a
                    // GridLayoutManager is handled.
                    if (dy > 0) {
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        recyclerView.adapter?.let { adapter ->
                            if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem == adapter.itemCount - 1) {
                                listener.onLoadMore()
                            }
                        }
                    }
                }
            }
        }
    }
}
