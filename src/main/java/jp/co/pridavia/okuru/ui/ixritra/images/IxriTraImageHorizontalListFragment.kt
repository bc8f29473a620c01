package jp.co.pridavia.okuru.ui.ixritra.images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding.FragmentIxriTraImageHorizontalListBinding
import app.ixritra.images.gallery.ImageItem
import app.ixritra.images.gallery.PhotoGalleryHorizontalAdapter
import app.util.AppUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IxriTraImageHorizontalListFragment : Fragment(), ImageItem.SelectionListener {
  interface Callback {
    fun onItemClick(item: ImageItem)
    fun onAddClick()
  }

  private val viewModel: IxriTraImagesViewModel by sharedViewModel()

  private lateinit var binding: FragmentIxriTraImageHorizontalListBinding
  private lateinit var adapter: PhotoGalleryHorizontalAdapter

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // This local binding shadows the field, which is assigned only after all setup is done.
    val binding = FragmentIxriTraImageHorizontalListBinding.inflate(inflater, container, false)

    adapter = PhotoGalleryHorizontalAdapter(inflater.context, viewLifecycleOwner)

    // The host activity must implement Callback; otherwise the click does nothing.
    binding.setLeftClickListener {
      (activity as? Callback)?.onAddClick()
    }

    binding.setRightClickListener {
      // Acts on the item at the adapter's current position.
      val item = adapter.items[adapter.currentPosition]
      item.toggleSelected()

      // selectedState and the displayed items update only when the view model accepts the toggle.
      if (viewModel.toggleSelection(item)) {
          adapter.selectedState.value = adapter.items[adapter.currentPosition].isSelected
          viewModel.updateDisplayedItems()
      }
    }

    // Snaps scrolling so that an item settles at the centre.
    LinearSnapHelper().attachToRecyclerView(binding.listView)


    binding.listView.addOnScrollListener(adapter.scrollListener)

    // The left button's visibility follows the selection state of the current item.
    adapter.selectedState.observe(viewLifecycleOwner) {
      binding.isLeftButtonVisible = it
    }

    binding.listView.layoutManager =
      LinearLayoutManager(binding.listView.context, LinearLayoutManager.HORIZONTAL, false)

    // Waits for the first layout before scrolling back to the current position.
    AppUtils.doOnGlobalLayout(binding.listView) {
      binding.listView.scrollToPosition(adapter.currentPosition)
    }

    binding.listView.adapter = adapter

    this.binding = binding
    return binding.root
  }

  override fun onSelectionChanged(item: ImageItem, mark: Boolean) {
    // Selection changes are handled by the click listeners above.
  }

  override fun onDetach() {
    super.onDetach()
  }
}
