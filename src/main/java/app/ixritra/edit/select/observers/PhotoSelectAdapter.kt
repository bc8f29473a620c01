/*
 * Shows a mixed list of section headers and photos in a RecyclerView. getItemViewType tags each
 * row, onCreateViewHolder picks a layout from that tag, and onBindViewHolder fills the matching
 * holder and wires the photo taps to the two callbacks passed in.
 */
package app.ixritra.edit.select.observers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.toDisplayString
import app.databinding.PhotoPrintItemBinding
import app.databinding.ProductTextBinding
import jp.co.pridavia.okuru.R

class PhotoSelectAdapter(
    val context: Context,
    var items: List<IxriTraEditSelectRow>,
    val onPhotoItemSelectChangeListener: (IxriTraEditSelectRow.Photo) -> Unit,
    val onPhotoItemClickListener: (IxriTraEditSelectRow.Photo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only Section rows get VIEW_TYPE_SECTION; any other row, Photo or not, is treated as a
        // photo.
        return when (items[position]) {
            is IxriTraEditSelectRow.Section -> VIEW_TYPE_SECTION
            else -> VIEW_TYPE_PHOTO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                // Inflated with a null parent and attachToParent false, so the parent's layout
                // params are not applied at inflate time.
                SectionViewHolder(DataBindingUtil.inflate(inflater, R.layout.photo_book_edit_image_select_section_item, null, false))
            }
            else -> {
                PhotoViewHolder(DataBindingUtil.inflate(inflater, R.layout.photo_book_edit_image_select_photo_item, null, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is SectionViewHolder) {
            val section = item as IxriTraEditSelectRow.Section
            holder.binding.setItem(section)
            // A section with null events shows an empty string.
            holder.binding.setText(section.events?.toDisplayString(context) ?: "")
            holder.binding.executePendingBindings()
        } else if (holder is PhotoViewHolder) {
            holder.binding.setItem(item as IxriTraEditSelectRow.Photo)
            // Tapping the number changes the selection, while the check mark and the label both
            // open the item through the click listener.
            holder.binding.photoNumberView.setOnClickListener {
                onPhotoItemSelectChangeListener.invoke(item)
            }
            holder.binding.photoCheckView.setOnClickListener {
                onPhotoItemClickListener.invoke(item)
            }
            holder.binding.photoLabelView.setOnClickListener {
                onPhotoItemClickListener.invoke(item)
            }
            holder.binding.executePendingBindings()
        }
    }

    class SectionViewHolder(val binding: ProductTextBinding) : RecyclerView.ViewHolder(binding.root)
    class PhotoViewHolder(val binding: PhotoPrintItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val VIEW_TYPE_SECTION = 1
        const val VIEW_TYPE_PHOTO = 2
    }
}
