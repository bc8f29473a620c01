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
import jp.co.pridavia.okuru.data.db.BookPage
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.util.payloadScope
import org.koin.core.context.GlobalContext

/**
 * The page list of the photo book page edit screen: one row per page, laid out by its slot kind.
 * The rows' bindings hold this adapter and report taps on a page and on an add button to it.
 */
class IxriTraPageViewModel2(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    pairToAddSource: LiveData<MiddlePageChange>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (PageSlotKind.entries[viewType]) {
            PageSlotKind.Cover -> CoverViewHolder(parent)
            PageSlotKind.Start -> StartViewHolder(parent)
            PageSlotKind.Middle -> MiddleItemHolder(parent)
            PageSlotKind.Add -> inflater.inflate(R.layout.item_photo_book_edit_add, parent, false)
                .let { PageHolder(it, DataBindingUtil.bind<ViewDataBinding>(it)!!) }
                // MiddlePageClickListener finds the holder through the tag of the add button.
                .also { (it.binding as? ActionButtonBinding)?.button?.tag = it }
            PageSlotKind.Index -> IndexItemHolder(parent)
            PageSlotKind.End -> EndItemHolder(parent)
        }
        // PageItemClickListener finds the holder through the tag of the row.
        return holder.also { it.itemView.tag = it }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = pages[position]
        val rowBinding = (holder as? BindingViewHolder<*>)?.binding ?: (holder as PageHolder).binding
        when (val binding = rowBinding) {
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
        rowBinding.lifecycleOwner = lifecycleOwner
        rowBinding.executePendingBindings()
    }

    /**
     * The rows that go in at [position], the add button row whose spread (the page numbered
     * [pageNum]) is before it: a new middle spread after that page, numbered on from it, with the
     * product, paper and layout of the page before, and an add button for it; the add button at
     * [position] moves on after the new spread, so each middle spread keeps its own add button.
     * A book page is one spread (its two printed pages), so the new spread is also one book page:
     * it goes into the book being edited (the Edit payload's) after the page before, and the pages
     * after it are numbered on by one.
     */
    fun newSpread(position: Int, pageNum: Int): List<PageEditListItem> {
        val before = pages[position - 1]
        val page = BookPage(pageType = IxriTraPageLayout.MIDDLE.label, pageNum = pageNum + 1, ixriTraPageLayoutId = before.bookPage.ixriTraPageLayoutId)
        val book = (GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload).gift?.ixriTra?.firstOrNull()
        book?.bookPage?.let { bookPages ->
            bookPages.filter { it.pageNum > pageNum }.forEach { it.pageNum += 1; it.applyPageNumIfNeed() }
            bookPages.add(bookPages.indexOf(before.bookPage) + 1, page)
        }
        return listOf(before.copy(contentType = PageSlotKind.Add), before.copy(contentType = PageSlotKind.Middle, bookPage = page))
    }

    /** Opens the tapped page; the rows' bindings call this under the names below as well. */
    fun onPageClick(item: PageEditListItem) {
        errorLiveData.value = item
    }

    fun selectPage(item: PageEditListItem) = onPageClick(item)

    fun selectPageItem(item: PageEditListItem) = onPageClick(item)

    fun onPageElementClicked(item: PageEditListItem) = onPageClick(item)
}
