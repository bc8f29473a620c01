/*
 * Lists size names from sizeState, bolding the row at selectedIndex and reporting taps by position
 * through sizeClick.
 */
package app.ixritra.priceoption

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class SizeOptionAdapter2(private val sizeClick: (index: Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty with index -1, so no row is selected; assigning a new state does not notify the
     * adapter by itself.
     */
    var sizeState = IxriTraPriceOptionViewModel.SizesSelectedData(emptyList(), -1)

    override fun getItemCount(): Int {
        return sizeState.sizes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (sizes, selectedIndex) = sizeState
        val item = sizes[position]

        holder.itemView.findViewById<AppCompatTextView>(R.id.size_name_text)!!.apply {
            text = item.sizeName
            // Matching is by list position: with selectedIndex 2, only the third row is selected
            // and bold.
            isSelected = position == selectedIndex
            typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        // The position is captured at bind time.
        holder.itemView.setOnClickListener {
            sizeClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SizeOptionViewHolder(parent, R.layout.photo_book_selectable_size_option_item)
}
