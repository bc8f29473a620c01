/*
 * Lists selectable layout thumbnails plus one trailing extra row and keeps a single layout
 * selected. Selection lives on the SelectableLayoutItem objects; tapping the extra row posts to
 * clickEvent for an observer instead.
 */
package app.ixritra.pagedetail.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.glide.options.UriCacheKey
import app.ixritra.pagedetail.usecase.SelectableLayoutItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import jp.co.pridavia.okuru.R

open class PageListAdapter(
    val list: List<SelectableLayoutItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val clickEvent = MutableLiveData<Unit>()

    /**
     * One more than the list size, so an empty list still shows the extra row.
     */
    override fun getItemCount(): Int = list.size + 1

    /**
     * View type 0 marks layout rows and 1 the extra row; onCreateViewHolder inflates by this code.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list.size > position) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= list.size) {
            val viewHolder = holder as OtherItemViewHolder
            viewHolder.binding.root.setOnClickListener {
                clickEvent.value = Unit
            }
            return
        }
        val item = list[position]
        val viewHolder = holder as LayoutViewHolder
        viewHolder.binding.checked = item.isSelected
        viewHolder.binding.frameSelect.isSelected = item.isSelected
        viewHolder.binding.root.setOnClickListener {
            // タップされた項目だけを選択状態にする
            var index = 0
            // Sets only the tapped position selected, e.g. tapping position 2 of 4 clears items 0,
            // 1 and 3.
            list.forEach {
                it.isSelected = index == position
                index++
            }
            // Rebinds all rows so checked states and frame highlights follow the new selection.
            notifyDataSetChanged()
        }
        // Thumbnails load only when url is set, sized to 80 by 80 pixels, center-cropped and kept
        // out of memory and disk caches.
        item.url?.let {
            Glide.with(viewHolder.binding.root)
                .asDrawable()
                .override(80)
                .centerCrop()
                .load(UriCacheKey(it))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(viewHolder.binding.thumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> OtherItemViewHolder(
                DataBindingUtil.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.photo_book_layout_other_item, parent, false)
                )!!
            )
            else -> LayoutViewHolder(
                DataBindingUtil.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.photo_book_layout_selectable_item, parent, false)
                )!!
            )
        }
    }
}
