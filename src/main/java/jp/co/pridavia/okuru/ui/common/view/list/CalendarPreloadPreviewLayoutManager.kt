package jp.co.pridavia.okuru.ui.common.view.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A two-column [GridLayoutManager] that lays out one screen height of extra space at the start and two at the
 * end, so items outside the visible area are prepared early.
 */
class CalendarPreloadPreviewLayoutManager(context: Context?) : GridLayoutManager(context, 2) {

    /**
     * Without a context this is 0, so no extra space is laid out.
     */
    private val screenHeight = context?.resources?.displayMetrics?.heightPixels ?: 0

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Index 0 is the start, index 1 the end; a 2000 px screen gives 2000 px before and 4000 px
        // after.
        extraLayoutSpace[0] = screenHeight
        extraLayoutSpace[1] = screenHeight * 2
    }
}
