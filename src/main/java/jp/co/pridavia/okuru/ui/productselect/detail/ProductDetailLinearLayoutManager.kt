package jp.co.pridavia.okuru.ui.productselect.detail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductDetailLinearLayoutManager(context: Context?) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    /**
     * Falls back to 0 when context or its resources are missing, which requests no extra layout
     * space.
     */
    private val screenHeight = context?.resources?.displayMetrics?.heightPixels ?: 0

    // Lays out one screen height of extra content before and after the visible area.
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        extraLayoutSpace[0] = screenHeight
        extraLayoutSpace[1] = screenHeight
    }
}
