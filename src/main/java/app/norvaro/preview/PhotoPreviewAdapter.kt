/*
 * Shows the view model's preview pages as a list of fixed-width cards, all inflated from the same
 * data-binding layout. Item type 0 (detail) is used only for position 0 and only while the view
 * model reports a message preview; every other position is type 1 (thumbnail). Both holder types
 * set their root width to itemWidth when they are constructed. Binding then feeds the layout the
 * position, the badge, border and shadow flags, and the view model, with the two holder types
 * differing only in their shadow rule.
 */
package app.norvaro.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.NorvaRoOrderPreviewBinding2 as NorvaRoPreviewDetailLayoutBinding
import jp.co.pridavia.okuru.R
import app.orderconfirm2.ItemViewHolder
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel

internal class PhotoPreviewAdapter(private val itemWidth: Int,
                                   private val viewModelPhoto: NorvaRoOrderPreviewViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal inner class ThumbnailViewHolder(val binding: NorvaRoPreviewDetailLayoutBinding) : PreviewViewHolder(binding)

    internal inner class DetailViewHolder(val binding: NorvaRoPreviewDetailLayoutBinding) : PreviewViewHolder(binding)

    /**
     * Layout params are set on the root before the superclass receives it, because the binding is
     * inflated with a null parent and so carries no params of its own.
     */
    internal abstract inner class PreviewViewHolder(binding: ViewDataBinding) : ItemViewHolder(binding.root.apply {
        layoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
    })

    override fun getItemCount(): Int {
        return viewModelPhoto.getPreviewListSize()
    }

    /**
     * Example: with a message preview, positions 0, 1 and 2 give types 0, 1 and 1; without one,
     * every position gives 1.
     */
    override fun getItemViewType(position: Int): Int = when {
        viewModelPhoto.isMessagePreview() && position == 0 -> 0
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PreviewViewHolder -> {
                when {
                    holder is DetailViewHolder -> holder.binding.run {
                        setIndex(position)
                        setHasBadge(position == 0)
                        // Only the last card gets a border. With a list size of 3, position 2
                        // gives 2 + 1 == 3.
                        setHasBorder(viewModelPhoto.getPreviewListSize() == (position + 1))
                        setHasShadow(true)
                        setViewModel(this@PhotoPreviewAdapter.viewModelPhoto)
                        executePendingBindings() }
                    holder is ThumbnailViewHolder -> holder.binding.run {
                        setIndex(position)
                        setHasBadge(position == 0)
                        setHasBorder(viewModelPhoto.getPreviewListSize() == (position + 1))
                        // Only the first card has a shadow, or also the second when a message
                        // preview occupies position 0. && binds tighter than ||.
                        setHasShadow(position == 0 || viewModelPhoto.isMessagePreview() && position == 1)
                        setViewModel(this@PhotoPreviewAdapter.viewModelPhoto)
                        executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is passed back through getItemViewType as if it were a position. Type 0 yields
        // a detail holder only while isMessagePreview is true, and type 1 always yields a
        // thumbnail holder.
        return when (getItemViewType(viewType)) {
            0 -> {
                // Both branches inflate the same layout. Only the holder class differs, and that
                // selects the shadow rule in onBindViewHolder.
                val binding = DataBindingUtil.inflate<NorvaRoPreviewDetailLayoutBinding>(inflater, R.layout.box_photo_preview_detail_layout, null, false)
                DetailViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<NorvaRoPreviewDetailLayoutBinding>(inflater, R.layout.box_photo_preview_detail_layout, null, false)
                ThumbnailViewHolder(binding)
            }
            else -> throw IllegalStateException("Illegal State Error")
        }
    }
}
