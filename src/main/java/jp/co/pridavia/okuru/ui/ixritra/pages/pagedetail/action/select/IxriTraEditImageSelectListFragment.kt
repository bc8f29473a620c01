/*
 * Shows a paged, selectable photo grid that pulls its data and events from a view model shared
 * with the host through Koin. onCreateView inflates the layout, sets up a three-column grid and an
 * end-of-scroll listener that asks the view model for more items, then wires four LiveData streams
 * to observers that each get this fragment. The observers live only as long as the view, and the
 * binding is dropped in onDestroyView.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerViewBinding
import app.ixritra.edit.select.observers.ItemsRefreshObserver
import app.ixritra.edit.select.observers.PhotoSelectAdapter
import app.ixritra.edit.select.observers.RangeChangedObserver
import app.ixritra.edit.select.observers.ScrollToObserver
import app.ixritra.edit.select.observers.SelectListObserver
import jp.co.pridavia.okuru.R
import app.ui.util.PaginationScrollListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IxriTraEditImageSelectListFragment : Fragment() {

    var binding: RecyclerViewBinding? = null

    val viewModel: IxriTraEditImagesSelectViewModel by sharedViewModel()

    /**
     * Being lateinit, this must be assigned before the grid asks for span sizes, or getSpanSize
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: PhotoSelectAdapter

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<RecyclerViewBinding>(
            inflater,
            R.layout.fragment_photo_book_image_list,
            container,
            false
        ).apply {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3).also {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Items of view type 1 take the whole row, all others one column.
                        return if (adapter.getItemViewType(position) == 1) 3 else 1
                    }
                }
            }
            // The two callbacks differ only in the first argument passed to loadMore.
            recyclerView.addOnScrollListener(PaginationScrollListener(
                {
                    viewModel.loadMore(false, false)
                },
                {
                    viewModel.loadMore(true, false)
                }
            ))
        }

        // Tying each observer to viewLifecycleOwner stops delivery once the view is destroyed,
        // even while the fragment itself lives on.
        viewModel.listItems.observe(viewLifecycleOwner, SelectListObserver(this))
        viewModel.scrollEvent.observe(viewLifecycleOwner, ItemsRefreshObserver(this))
        viewModel.selectionRange.observe(viewLifecycleOwner, RangeChangedObserver(this))
        viewModel.scrollPosition.observe(viewLifecycleOwner, ScrollToObserver(this))

        // binding was assigned just above, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may outlive its view, so the binding is cleared to stop holding destroyed
        // views.
        binding = null
    }
}
