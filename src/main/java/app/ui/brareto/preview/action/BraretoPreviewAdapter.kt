/*
 * Lists the preview images. The row count comes from the view model's silverPhotosPreviewList, and
 * each row gets a fixed width when it is created. At bind time each row gets its position, a
 * last-row flag and the view model for its layout's bindings. PreviewListObserver creates the
 * adapter with the list's width and calls notifyDataSetChanged on later lists.
 */
package app.ui.brareto.preview.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BraretoOrderPreviewBinding2
import app.orderconfirm2.ItemViewHolder
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel

/** One row (brareto_preview_detail_layout) per preview image, each as wide as the list. */
class BraretoPreviewAdapter(
    private val itemWidth: Int,
    private val viewModel: BraretoOrderPreviewViewModel
) : RecyclerView.Adapter<BraretoPreviewAdapter.PreviewHolder>() {

    class PreviewHolder(val binding: BraretoOrderPreviewBinding2) : ItemViewHolder(binding.root)

    /**
     * No list yet (null) counts as zero rows.
     */
    override fun getItemCount(): Int = viewModel.silverPhotosPreviewList.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        val binding: BraretoOrderPreviewBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.brareto_preview_detail_layout, parent, false
        )
        // The width is itemWidth as passed in; the height follows the row's content.
        binding.root.layoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        return PreviewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        holder.binding.apply {
            // With 3 previews, itemCount - 1 is 2, so only the row at position 2 gets flagB true
            // below.
            setPosition(position)
            // The last row has no divider under it.
            setFlagB(position == itemCount - 1)
            setFlagC(false)
            setViewModel(viewModel)
            // Binds at once rather than on the next frame, so the row is measured with its new
            // data when the list lays it out.
            executePendingBindings()
        }
    }
}
