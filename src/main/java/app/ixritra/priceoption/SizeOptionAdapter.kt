/*
 * Shows page options as selectable text rows drawn from selection, which callers replace and then
 * refresh. The row at selection.index is marked selected and set in bold, and tapping any row
 * passes its position to pageClick.
 */
package app.ixritra.priceoption

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class SizeOptionAdapter(private val pageClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty with index -1, so the list has no rows until the first selection is assigned.
     */
    var selection = IxriTraPriceOptionViewModel.PagesSelectedData(pages = listOf(), index = -1)

    override fun getItemCount(): Int {
        return selection.pages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (pages, index) = selection
        val page = pages[position]
        val view = holder.itemView.findViewById<AppCompatTextView>(R.id.size_name_text)!!
        with(view) {
            this.text = page.pageName
            // Selection is matched by position, so an index of -1 highlights no row.
            this.isSelected = position == index
            this.typeface = if (this.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        holder.itemView.setOnClickListener { pageClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SizeOptionViewHolder(parent, R.layout.photo_book_selectable_size_option_item)
    }
}
