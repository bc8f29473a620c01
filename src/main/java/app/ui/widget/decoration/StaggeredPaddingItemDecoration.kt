/*
 * Sets item offsets for a StaggeredGridLayoutManager. It doubles the padding on the outer side of
 * the first and last columns and on the bottom. Items tagged as ignored and any other layout
 * manager leave outRect untouched.
 */
package app.ui.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.pridavia.okuru.R

class StaggeredPaddingItemDecoration(private val padding: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val ignored = view.getTag(R.string.padding_item_decoration_ignore_key) as Boolean?
        if ((ignored == true).not()) {
            parent.layoutManager?.let {
                (it as? StaggeredGridLayoutManager)?.let { staggeredLayoutManager ->
                    val spanCount: Int = staggeredLayoutManager.spanCount
                    val index = parent.getChildAdapterPosition(view)
                    val lastSpan: Int = spanCount - 1
                    // The column is the adapter position modulo the span count. With spanCount 3
                    // and padding 4, position 3 gets right 8, position 4 gets left and right 4,
                    // and position 5 gets left 8. With a single span, column 0 matches the first
                    // branch, so only right is set.
                    when (val column: Int = index % spanCount) {
                        0 -> {
                            outRect.right = padding * 2
                        }
                        lastSpan -> {
                            outRect.left = padding * 2
                        }
                        else -> {
                            outRect.right = padding
                            outRect.left = padding
                        }
                    }
                    outRect.top = padding
                    outRect.bottom = padding * 2
                }
            }
        }
    }
}
