/*
 * Prepares the selected-photo strip with a horizontal, non-reversed linear layout, equal padding
 * on all four sides of each item and a new PhotoSelectedAdapter from the activity.
 */
package app.album.select

import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.decoration.RectPaddingItemDecoration
import app.util.AppUtils
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity

class SetupSelectedListAction(private val activity: AlbumSelectActivity) : Function0<Unit> {

    public override fun invoke() {
        val layoutOrientation = RecyclerView.HORIZONTAL
        val reverseLayout = false
        AppUtils.setLinearLayout(activity.findViewById(R.id.selectedListView), "selectedListView", layoutOrientation, reverseLayout)

        // getDimension returns pixels as a float, and toInt truncates, so 7.9 px becomes 7.
        val padding = activity.resources.getDimension(R.dimen.selected_photo_item_padding).toInt()
        activity.findViewById<RecyclerView>(R.id.selectedListView)
                .addItemDecoration(
                        RectPaddingItemDecoration(padding, padding, padding, padding))

        // PhotoSelectedAdapter is an inner class of the activity, so each adapter holds a
        // reference to that activity.
        activity.findViewById<RecyclerView>(R.id.selectedListView).adapter = activity.PhotoSelectedAdapter()
    }
}
