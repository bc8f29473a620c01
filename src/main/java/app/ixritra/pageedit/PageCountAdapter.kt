/*
 * Shows page count choices in a RecyclerView, where each row's text and image take their selected
 * and enabled states from the item. Replacing the list through items or cachedValues redraws every
 * row. The selectable flag, also exposed as isLoading, and the click listener, also exposed as
 * onPageCountClick, are read only when a row's text is tapped. A tap reaches the listener only
 * when the adapter is selectable and the tapped item is enabled. Each row comes from
 * PageCountHolder, which inflates its layout and binds it through BindingHolder.
 */
package app.ixritra.pageedit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding
import app.util.applyTextStyle
import jp.co.pridavia.okuru.R
import kotlin.properties.Delegates

internal class PageCountAdapter(
        defaultItems: List<PageCountInfo> = listOf(),
        context: Context, lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observer ignores the old and new values and calls notifyDataSetChanged on every
     * assignment, even when the same list is assigned again.
     */
    private var cachedValues by Delegates.observable(defaultItems) { _, _, _ -> notifyDataSetChanged() }
    private val lifecycleOwner = lifecycleOwner

    var selectable: Boolean = false
    var itemClickListener: ((pageCount: PageCountInfo) -> Unit)? = null

    /** The choices shown; the same list as [cachedValues]. */
    var items: List<PageCountInfo> by this::cachedValues

    /** The same handler as [itemClickListener]. */
    var onPageCountClick: ((pageCount: PageCountInfo) -> Unit)? by this::itemClickListener

    /** Whether a tap is taken; the same flag as [selectable]. */
    var isLoading: Boolean by this::selectable

    override fun getItemCount(): Int {
        return cachedValues.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = cachedValues[position]
        // The cast holds because onCreateViewHolder only ever creates PageCountHolder.
        val binding = (holder as PageCountHolder).binding
        binding.lifecycleOwner = lifecycleOwner
        binding.textView.text = item.label
        binding.imageView.isSelected = item.selected
        binding.imageView.isEnabled = item.enabled
        binding.textView.isSelected = item.selected
        binding.textView.isEnabled = item.enabled
        binding.textView.applyTextStyle(item.selected)
        // The listener captures this row's item but reads selectable at tap time, so a later
        // change to the flag takes effect without a rebind.
        binding.textView.setOnClickListener {
            if (selectable && item.enabled) {
                this@PageCountAdapter.itemClickListener?.invoke(item)
            }
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PageCountHolder(parent)
    }

    // Inflates the layout and binds it unless a view or binding is given.
    open class BindingHolder<T : ViewDataBinding>(
            parent: ViewGroup,
            layoutId: Int,
            view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
            val binding: T = DataBindingUtil.bind<T>(view)!!
    ) : RecyclerView.ViewHolder(view)

    class PageCountHolder(parent: ViewGroup) : BindingHolder<ImageTextBinding>(parent, R.layout.photo_book_edit_page_count_item)
}
