/*
 * Shows photos one per page in a horizontal RecyclerView, with each cell sized to itemSize, which
 * must be set before holders are created. The scroll listener turns the scroll offset into
 * currentPosition and publishes that item's selection state to selectedState for callers to
 * observe. items is assigned directly with no notify call, so callers must notify after changing
 * it.
 */
package app.ixritra.images.gallery

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBinding
import jp.co.pridavia.okuru.R

class PhotoGalleryHorizontalAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    val selectedState = MutableLiveData(false)
    var itemSize = Size(0, 0)

    var items: List<ImageItem> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HorizontalViewHolder
        val item = items[position]

        holder.binding.image = item
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImageBinding>(
            inflater, R.layout.photo_book_gallery_horizontal_list_item, null, false)
        return HorizontalViewHolder(binding).apply {
            // The size is fixed when the holder is created, so recycled holders keep the size in
            // force at that time.
            binding.root.layoutParams = ViewGroup.LayoutParams(itemSize.width, itemSize.height)
        }
    }

    // Once scrolling rests on a page boundary, tracks that page and publishes its selection state
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val offset = recyclerView.computeHorizontalScrollOffset()
            // Only exact page boundaries count. For example, a width of 1080 and an offset of 2160
            // give position 2; offsets in the middle of a swipe are ignored.
            if (offset % recyclerView.width == 0) {
                currentPosition = offset / recyclerView.width
                // An empty list has no item there to read.
                if (currentPosition >= items.size) return
                selectedState.value = items[currentPosition].isSelected
            }
        }
    }

    var currentPosition = 0

    inner class HorizontalViewHolder(
        val binding: ImageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
