package app.ixritra.pageedit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonBinding
import app.databinding.IxriTraPageBinding
import app.databinding.IxriTraPageBinding11
import app.databinding.IxriTraPageBinding12
import app.databinding.IxriTraPageBinding2
import app.databinding.IxriTraSpreadBinding
import jp.co.pridavia.okuru.R

/**
 * The page list of the photo book page edit screen: one row per page, laid out by its slot kind.
 * The rows' bindings hold this adapter and report taps on a page and on an add button to it.
 */
class IxriTraPageViewModel2(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    pairToAddSource: LiveData<MiddlePageChange>,
) : RecyclerView.Adapter<IxriTraPageViewModel2.PageHolder>() {

    private val inflater = LayoutInflater.from(context)

    /** Each assignment is diffed against the previous list and the changes go to this adapter. */
    var pages: List<PageEditListItem> by PagesDiffProperty(emptyList(), emptyList(), this)

    /** The adapter position of a tapped add button, paired with the page number it follows. */
    val selectedPage = MutableLiveData<Pair<Int, Int>>()
    val pairToAddEvent: LiveData<Pair<Int, Int>> get() = selectedPage

    /** The position of a middle page pair to take out of the list. */
    val loadingLiveData = MutableLiveData<Int>()

    /** The page tapped, to be opened in the page detail screen. */
    val errorLiveData = MutableLiveData<PageEditListItem>()

    init {
        pairToAddSource.observe(lifecycleOwner, PageListObserver(this))
    }

    class PageHolder(view: View, val binding: ViewDataBinding) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = pages.size

    override fun getItemViewType(position: Int): Int = pages[position].contentType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val layout = when (PageSlotKind.entries[viewType]) {
            PageSlotKind.Cover -> R.layout.item_photo_book_edit_cover
            PageSlotKind.Start -> R.layout.item_photo_book_edit_start
            PageSlotKind.Middle -> R.layout.item_photo_book_edit_middle
            PageSlotKind.Add -> R.layout.item_photo_book_edit_add
            PageSlotKind.Index -> R.layout.item_photo_book_edit_index
            PageSlotKind.End -> R.layout.item_photo_book_edit_end
        }
        val view = inflater.inflate(layout, parent, false)
        // The click listeners find the holder through the row's tag.
        return PageHolder(view, DataBindingUtil.bind<ViewDataBinding>(view)!!).also { view.tag = it }
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = pages[position]
        when (val binding = holder.binding) {
            is IxriTraPageBinding11 -> {
                binding.setViewState(this)
                binding.setPageState(item)
            }
            is IxriTraPageBinding2 -> {
                binding.setPageLayout(this)
                binding.setIxriTraPage(item)
            }
            is IxriTraPageBinding -> {
                binding.setItemData(this)
                binding.setPageData(item)
            }
            is IxriTraSpreadBinding -> {
                binding.setSpreadItem(this)
                binding.setPageElement(item)
            }
            is IxriTraPageBinding12 -> {
                binding.setViewModel(this)
                binding.setPageItem(item)
            }
            is ActionButtonBinding -> binding.setItem(this)
        }
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.executePendingBindings()
    }

    /** Opens the tapped page; the rows' bindings call this under the names below as well. */
    fun onPageClick(item: PageEditListItem) {
        errorLiveData.value = item
    }

    fun selectPage(item: PageEditListItem) = onPageClick(item)

    fun selectPageItem(item: PageEditListItem) = onPageClick(item)

    fun onPageElementClicked(item: PageEditListItem) = onPageClick(item)
}
