/*
 * Shows the view model's category list as header rows and item rows. getItemViewType asks the view
 * model whether the category at a position is a header, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it in. Rows read their data from the view model, so the
 * adapter holds no copy of the list.
 */
package app.dalroria.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DalroRiaCategoryBinding as AdapterDalroRiaCategoryHeaderBinding
import app.databinding.DalroRiaCategoryBinding2 as AdapterDalroRiaCategoryItemBinding
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel

internal class CategoryAdapter(
    private val viewModel: DalroRiaCategoryViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count is 0 while the categories LiveData has no value yet, so no row is built before
     * data arrives.
     */
    override fun getItemCount() = viewModel.categories.value?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.binding.run {
                setIndex(position)
                setViewModel(this@CategoryAdapter.viewModel)
                // Bindings are applied now rather than on the next frame, so a recycled view never
                // briefly shows the previous row's values.
                executePendingBindings()
            }

            is ItemViewHolder -> holder.binding.run {
                setSelectedIndex(position)
                // Only the last row gets the loading flag; with 5 rows, position 4 gives 4 + 1 ==
                // 5.
                setLoading(itemCount == position + 1)
                setCategoryViewModel(viewModel)
                executePendingBindings()
            }

            else -> error("not match holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context)
        .let {
            when (viewType) {
                0 -> HeaderViewHolder(AdapterDalroRiaCategoryHeaderBinding.inflate(it, parent, false))
                1 -> ItemViewHolder(AdapterDalroRiaCategoryItemBinding.inflate(it, parent, false))
                else -> error("not match viewType")
            }
        }

    /**
     * The type is 0 for a header and 1 for anything else, and it must match the codes handled in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = if (viewModel.getCategoryAt(position).header) 0 else 1

    internal inner class HeaderViewHolder(
        val binding: AdapterDalroRiaCategoryHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    internal inner class ItemViewHolder(
        val binding: AdapterDalroRiaCategoryItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
