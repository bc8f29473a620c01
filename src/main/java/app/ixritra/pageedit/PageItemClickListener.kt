/*
 * Turns a click on a page row into an onItemClick call on the EventAdapter's listener, always
 * passing 1 and the data object held by that holder's binding. The holder comes from the tag of
 * the view given at construction, not from the clicked view, and nothing happens if that tag isn't
 * a view holder.
 */
package app.ixritra.pageedit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.talretix.click.EventAdapter

class PageItemClickListener(
    private val view: View,
    private val listener: PageEditMarker
) : View.OnClickListener {

    /**
     * Five holder types are handled, each exposing its data under a differently named binding
     * property; any other holder throws IllegalArgumentException, and a listener that isn't an
     * EventAdapter fails the cast.
     */
    override fun onClick(clickedView: View) {
        (view.tag as? RecyclerView.ViewHolder)?.let { viewHolder ->
            when (viewHolder) {
                is CoverViewHolder -> {
                    (listener as EventAdapter).listener.onItemClick(1, viewHolder.binding.pageState)
                }
                is StartViewHolder -> {
                    (listener as EventAdapter).listener.onItemClick(1, viewHolder.binding.pageItemState)
                }
                is MiddleItemHolder -> {
                    (listener as EventAdapter).listener.onItemClick(1, viewHolder.binding.pageData)
                }
                is IndexItemHolder -> {
                    (listener as EventAdapter).listener.onItemClick(1, viewHolder.binding.pageElement)
                }
                is EndItemHolder -> {
                    (listener as EventAdapter).listener.onItemClick(1, viewHolder.binding.pageItem)
                }
                else -> throw IllegalArgumentException("Unexpected ViewHolder : ${viewHolder::class.java.simpleName}")
            }
        }
    }
}
