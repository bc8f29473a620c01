/*
 * Lists one product of the view model, picked by productIndex: a price row at position 0, followed
 * by one row per description image asset. getItemViewType chooses type 0 or 1 by position,
 * onCreateViewHolder inflates the matching price or image binding, and onBindViewHolder fills it
 * with the view model and indexes.
 */
package catalog.gift.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DalroRiaSelectBinding
import app.databinding.DalroRiaSelectBinding2
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel

class DalroRiaSelectAdapter(
    val productIndex: Int,
    val viewModel: DalroRiaSelectViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The count is one row per description image plus the price row. With 3 images the count
        // is 4; with a null image list only the price row remains.
        return viewModel.products[productIndex].descriptionImageAssets?.size?.let { it + 1 } ?: 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PriceViewHolder) {
            holder.binding.selectedIndex = productIndex
            holder.binding.viewModel = viewModel
            holder.binding.executePendingBindings()
        } else if (holder is ImageViewHolder) {
            holder.binding.giftIndex = productIndex
            // Shifts past the price row, so position 1 binds image 0, while giftIndex carries the
            // product index.
            holder.binding.selectedIndex = position - 1
            holder.binding.viewModel = viewModel
            holder.binding.executePendingBindings()
        } else {
            throw IllegalStateException("not match holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context);

        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<DalroRiaSelectBinding2>(inflater, R.layout.adapter_catalog_gift_select_price, parent, false)
                PriceViewHolder(binding)
            }

            1 -> {
                val binding = DataBindingUtil.inflate<DalroRiaSelectBinding>(inflater, R.layout.adapter_catalog_gift_select_image, parent, false)
                ImageViewHolder(binding)
            }

            else -> {
                // Only types 0 and 1 come from getItemViewType.
                throw IllegalStateException("not match viewType")
            }
        }
    }

    // The first row shows the price, every further row one description image.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) { 0 } else { 1 }
    }

    inner class PriceViewHolder(val binding: DalroRiaSelectBinding2) : RecyclerView.ViewHolder(binding.root)

    inner class ImageViewHolder(val binding: DalroRiaSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
