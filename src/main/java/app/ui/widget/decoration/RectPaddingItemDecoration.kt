/*
 * Gives every RecyclerView item the same fixed left, top, right and bottom offsets, unless the
 * item view carries a true tag under the ignore key.
 */
package app.ui.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R

class RectPaddingItemDecoration(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int) : RecyclerView.ItemDecoration() {

    private val paddingRect = Rect().also { rect ->
        rect.top = top
        rect.left = left
        rect.right = right
        rect.bottom = bottom
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // A missing tag reads as null and counts as not ignored, and an ignored item keeps outRect
        // unchanged.
        val ignored = view.getTag(R.string.padding_item_decoration_ignore_key) as Boolean?
        if ((ignored == true).not()) {
            outRect.set(paddingRect)
        }
    }
}
