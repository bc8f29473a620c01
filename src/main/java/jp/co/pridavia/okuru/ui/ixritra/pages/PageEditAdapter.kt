package jp.co.pridavia.okuru.ui.ixritra.pages

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IxriTraPageBinding6
import app.databinding.IxriTraPageViewBinding2
import app.ixritra.pageedit.BindingViewHolder
import app.ixritra.pageedit.IxriTraCoverViewHolder
import app.ixritra.pageedit.MiddleViewHolder
import app.ixritra.pageedit.PageListItem
import app.ixritra.pageedit.PageSlotKind

/**
 * The page list of the photo book edit screen: the cover card, then one card per middle spread.
 * Assigning [items] rebinds every row.
 */
class PageEditAdapter(context: Context, private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<BindingViewHolder<*>>() {

    var items: List<PageListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].contentType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        // The edit screen lists only the cover and the middle spreads.
        if (viewType == PageSlotKind.Cover.ordinal) IxriTraCoverViewHolder(parent) else MiddleViewHolder(parent)

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val item = items[position]
        when (val binding = holder.binding) {
            is IxriTraPageViewBinding2 -> binding.setItem(item)
            is IxriTraPageBinding6 -> binding.setItem(item)
        }
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.executePendingBindings()
    }
}
