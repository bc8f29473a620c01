/*
 * Shows selectable frame thumbnails in a RecyclerView, with one row selected at a time. Each bind
 * marks the row from its item's isSelected flag and loads its image. A click moves the selection
 * through selectItem, rebinds every row, then reports the position to onItemClick.
 */
package app.belmelia.selectable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameImageBinding
import app.glide.options.GlideApp
import app.glide.options.UriCacheKey
import com.bumptech.glide.load.engine.DiskCacheStrategy
import jp.co.pridavia.okuru.R

class SelectableItemAdapter(
    private val items: List<SelectableLayoutItem>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // DataBindingUtil.bind returns null when the layout is not a data-binding layout, and the
        // assertion then throws.
        val dataBinding: FrameImageBinding = DataBindingUtil.bind<FrameImageBinding>(
                inflater.inflate(R.layout.photo_frame_layout_selectable_item, parent, false)
        )!!
        return SelectableItemViewHolder(dataBinding)
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val h = holder as SelectableItemViewHolder
        h.binding.setSelected(item.isSelected)
        h.binding.frame.isSelected = item.isSelected
        // The click uses the position captured at bind time; the full rebind redraws both the old
        // and the new selection.
        h.binding.root.setOnClickListener {
            selectItem(position)
            notifyDataSetChanged()
            onItemClick(position)
        }

        item.url?.let { url ->
            if (h.binding.root.tag != item.url) {
                h.binding.root.tag = item.url

                // Loads an 80-pixel, centre-cropped bitmap, with both memory and disk caching
                // turned off.
                GlideApp.with(h.binding.root).asBitmap()
                    .override(80)
                    .centerCrop()
                    .load(UriCacheKey(url))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(h.binding.imageView)
            }
        }
    }

    /**
     * Sets isSelected on every item, true only at the given position; a position outside the list
     * clears every selection.
     */
    fun selectItem(position: Int) {
        items.forEachIndexed { index, thumbnailItem ->
            thumbnailItem.isSelected = index == position
        }
    }
}
