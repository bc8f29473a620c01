/*
 * Shows a horizontal list of page layouts for the page selected in the shared page detail view
 * model, with the page's current layout preselected. OK asks that view model to apply the selected
 * layout and closes the screen; tapping the empty view closes it without a change. The shared
 * loading flag is set when the view is created and cleared in onDestroy. The OK button is enabled
 * once the first list has been delivered.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ListPanelBinding
import app.ixritra.pagedetail.actions.ApplyCurrentItemLambda
import app.ixritra.pagedetail.actions.EmptyPageListAdapter
import app.ixritra.pagedetail.actions.LayoutSelectObserver
import app.ixritra.pagedetail.actions.PageItemsMapper
import app.ixritra.pagedetail.actions.PageListAdapter
import app.ixritra.pagedetail.usecase.LayoutsResult
import app.ixritra.pagedetail.usecase.SelectableLayoutItem

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IxriTraLayoutSelectFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ListPanelBinding
    /**
     * Assigned only in the items observer, so it must be set there before the OK listener reads
     * adapter.list.
     */
    private lateinit var adapter: PageListAdapter

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so other fragments of
     * that activity see the same instances and state.
     */
    private val pageDetailViewModel: IxriTraPageDetailViewModel by sharedViewModel()
    private val editActionViewModel: IxriTraPageDetailEditActionViewModel by sharedViewModel()

    /** The edit action view model, as the layout list's actions reach it. */
    val viewModel: IxriTraPageDetailEditActionViewModel
        get() = editActionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_photo_book_select_layout,
                container,
                false
            )
        return binding.root
    }

    /**
     * Clears the loading flag that onViewCreated set. It runs in onDestroy, so the flag stays set
     * across view recreation.
     */
    override fun onDestroy() {
        editActionViewModel.isLoading.value = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        editActionViewModel.isLoading.value = true

        binding.buttonOk.setOnClickListener {
            // Uses the first selected item. If none is selected, no layout change is requested,
            // but the screen still closes.
            adapter.list.firstOrNull { it.isSelected }?.let { item ->
                pageDetailViewModel.requestChangeLayout(
                    item.id,
                    ApplyCurrentItemLambda(this@IxriTraLayoutSelectFragment)
                )
            }
            parentFragmentManager.popBackStack()
        }

        binding.emptyView.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed, not the
        // fragment.
        val items =
            pageDetailViewModel.layoutState.map(PageItemsMapper<LayoutsResult?, List<SelectableLayoutItem>>())
        items.observe(viewLifecycleOwner) {
            when (it.isNotEmpty()) {
                true -> {
                    val currentItem = pageDetailViewModel.selectedPageItem
                    // A non-empty list requires a selected page; otherwise this throws
                    // IllegalStateException.
                    checkNotNull(currentItem) { "currentItem must be not null" }
                    // Marks the item whose id equals the page's current layout id. With no match
                    // nothing is preselected, and OK then only closes the screen.
                    it.firstOrNull { item -> item.id == currentItem.bookPage.ixriTraPageLayoutId }
                        ?.let { item ->
                            item.isSelected = true
                        }
                    // Every emission builds a new adapter and observes that adapter's click events
                    // afresh.
                    adapter = PageListAdapter(it)
                    adapter.clickEvent.observe(viewLifecycleOwner, LayoutSelectObserver(this@IxriTraLayoutSelectFragment))
                    binding.listSelectableLayouts.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.listSelectableLayouts.adapter = adapter
                }
                else -> {
                    adapter =
                        EmptyPageListAdapter()
                    binding.listSelectableLayouts.adapter = adapter
                }
            }

            // Set after either branch, so OK is usable even when the list is empty.
            binding.buttonOk.isEnabled = true
        }
    }
}
