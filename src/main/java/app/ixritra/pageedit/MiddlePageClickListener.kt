/*
 * Handles a click on a middle page row. It finds the row's view holder in the tag of the view
 * given at construction, reads that page's number from the view model, and publishes the position
 * and page number as the selected page.
 */
package app.ixritra.pageedit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleButtonBinding
import app.talretix.click.ListenerAdapter

class MiddlePageClickListener(
    private val view: View,
    private val callback: PageEditEvent
) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        (view.tag as? RecyclerView.ViewHolder)?.let { viewHolder ->
            val index = viewHolder.adapterPosition
            if (index == RecyclerView.NO_POSITION) return@let
            // Both casts must hold: the callback is a ListenerAdapter whose listener is a
            // SingleButtonBinding, or this throws ClassCastException.
            val viewModel = ((callback as ListenerAdapter).listener as SingleButtonBinding).viewModel
            viewModel?.let { model ->
                val pageNum = model.pages[index - 1].bookPage.pageNum
                model.selectedPage.value = index to pageNum
            }
        }
    }
}
