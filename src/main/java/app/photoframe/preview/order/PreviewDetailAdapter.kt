/*
 * RecyclerView adapter for the silver preview rows of the view model, each row laid out at a fixed
 * width. The item count comes from silverPreviewSize, while the view type depends on whether the
 * first entry of silverPhotosPreviewList is a Message. Both holder kinds inflate the same binding
 * and set the same variables; they differ only in how isTalreTix is filled.
 */
package app.photoframe.preview.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.orderconfirm2.ItemViewHolder
import app.databinding.PhotoFrameOrderPreviewBinding3 as PhotoFramePreviewDetailLayoutBinding
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel

class PreviewDetailAdapter(val itemWidth: Int, val viewModel: PhotoFrameOrderPreviewViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = viewModel.silverPreviewSize

    // 0: message row shown first, 1: regular row
    override fun getItemViewType(position: Int): Int {

        // Uses !! on silverPhotosPreviewList.value, so that list must hold a value before any row
        // is laid out. Example: with [Message, Photo] position 0 gives 0 and position 1 gives 1;
        // with a list starting with a non-message entry every position gives 1.
        val isExpandable = viewModel.run {
            !silverPhotosPreviewList.value!!.isEmpty() && silverPhotosPreviewList.value!![0].type ==
                    PhotoFrameOrderPreviewViewModel.PreviewType.Message
        }
        return if (isExpandable && position == 0) 0 else 1
    }

    abstract inner class BaseDetailHolder(binding: ViewDataBinding)
        : ItemViewHolder(binding.root.apply {
            /**
             * Each row's root view gets the adapter's itemWidth and wraps its height before the
             * holder is built.
             */
            layoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        })

    inner class MessageHolder(val binding: PhotoFramePreviewDetailLayoutBinding) : BaseDetailHolder(binding)

    inner class ItemHolder(val binding: PhotoFramePreviewDetailLayoutBinding) : BaseDetailHolder(binding)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseDetailHolder).run {
            when (this) {
                is MessageHolder -> {
                    binding.let {
                        it.position = position
                        it.isFirst = (position == 0)
                        // Message rows always set isTalreTix; regular rows take it from the
                        // product type.
                        it.isTalreTix = true
                        // Example: with silverPreviewSize 3, only position 2 is marked last.
                        it.isLast = viewModel.silverPreviewSize == position + 1
                        it.viewModel = viewModel
                        it.executePendingBindings()
                    }
                }
                is ItemHolder -> {
                    binding.let {
                        it.position = position
                        it.isFirst = (position == 0)
                        it.isTalreTix = viewModel.productType.isTalreTix2021()
                        it.isLast = viewModel.silverPreviewSize == position + 1
                        it.viewModel = viewModel
                        it.executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(parent.context)
        // The viewType is passed where a position is expected: type 0 maps to position 0, which
        // yields 0 only when the list starts with a Message, and type 1 maps to position 1, which
        // yields 1.
        return when (getItemViewType(viewType)) {
            0 -> MessageHolder(PhotoFramePreviewDetailLayoutBinding.inflate(li))
            1 -> ItemHolder(PhotoFramePreviewDetailLayoutBinding.inflate(li))
            else -> throw IllegalStateException("Illegal State Error")
        }
    }
}
