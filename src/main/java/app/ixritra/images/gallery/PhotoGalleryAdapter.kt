/*
 * Feeds a RecyclerView with a mixed list of section headers and selectable photos, choosing the
 * layout by view type: 1 for sections, 2 for photos. setItems replaces the whole list and redraws
 * every row. When a photo row binds, the adapter installs its own selection listener on the item.
 * It also observes the item's selected LiveData against the lifecycle owner, so any selection
 * change reruns that row's data binding. Every selection callback from the items is forwarded to
 * the adapter-level listener.
 */
package app.ixritra.images.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageSelectBinding
import app.databinding.ItemBindingBase
import jp.co.pridavia.okuru.R

class PhotoGalleryAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var items: List<ImageItem> = emptyList()
    var listener: ImageItem.SelectionListener? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // These numbers must match the check in onCreateViewHolder, where only 1 gets the section
        // layout and any other value gets the photo layout.
        return if (items[position].isSection) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is SectionViewHolder) {
            holder.binding.setItem(item)
            holder.binding.executePendingBindings()
        } else if (holder is PhotoViewHolder) {
            item.apply {
                // Overwrites any listener already set on the item, so the item reports to this
                // adapter's forwarder.
                listener = createSelectionListener()
                // Observers are tied to lifecycleOwner, not the holder, so each one lives until
                // that owner is destroyed, across rebinds.
                // Unless removed: the item's earlier ones go first here, so that binding the item
                // again does not stack them.
                selected.removeObservers(lifecycleOwner)
                selected.observe(lifecycleOwner, ItemSelectedObserver(holder))
            }

            holder.binding.setItem(item)
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            // Inflated with a null parent, so inflation does not generate layout params for the
            // row root.
            val binding = DataBindingUtil.inflate<ItemBindingBase>(
                inflater, R.layout.photo_book_gallery_list_section, null, false)
            SectionViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ImageSelectBinding>(
                inflater, R.layout.photo_book_gallery_list_item, null, false)
            PhotoViewHolder(binding)
        }
    }

    fun setItems(items: List<ImageItem>?) {
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }


    /**
     * Only a true report toggles the item; for example, an unselected item becomes selected. A
     * false report goes straight to the outer listener, and the item is left as it is.
     */
    private fun createSelectionListener() = object : ImageItem.SelectionListener {
        override fun onSelectionChanged(item: ImageItem, selected: Boolean) {
            if (selected) {
                item.toggleSelected()
            }

            listener?.onSelectionChanged(item, selected)
        }
    }

    private class ItemSelectedObserver(private val holder: RecyclerView.ViewHolder) : Observer<Boolean> {
        /**
         * Rebinds every expression in the row. The cast holds because this observer is only
         * attached to PhotoViewHolder rows.
         */
        override fun onChanged(isSelected: Boolean) {
            (holder as PhotoViewHolder).binding.invalidateAll()
        }
    }

    class SectionViewHolder(val binding: ItemBindingBase) : RecyclerView.ViewHolder(binding.root)
    class PhotoViewHolder(val binding: ImageSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
