/*
 * Hides the bottom sheet while the list is being dragged or is settling, and collapses it once
 * scrolling stops.
 */
package app.album.select

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetScrollListener(val behavior: BottomSheetBehavior<*>) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val state = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                BottomSheetBehavior.STATE_COLLAPSED
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                BottomSheetBehavior.STATE_HIDDEN
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                BottomSheetBehavior.STATE_HIDDEN
            }
            else -> {
                null
            }
        }
        // Any other scroll state maps to null and leaves the sheet as it is.
        if (state != null) {
            behavior.setState(state)
        }
    }
}
