/*
 * Shows the gallery photos as a horizontal list that snaps to one photo at a time and shares
 * IxriTraImagesViewModel with its activity. The left button passes the add request to the activity
 * through Callback. The right button toggles the current photo's selection. Once the view model
 * accepts the change, the new state goes into the adapter's selectedState, which
 * VisibilityObserver watches, and the shown items are refreshed.
 */
package jp.co.pridavia.okuru.ui.ixritra.images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding.GalleryBinding as FragmentIxriTraImageHorizontalListBinding
import app.ixritra.images.gallery.ImageItem
import app.ixritra.images.gallery.PhotoGalleryHorizontalAdapter
import app.ixritra.images.gallery.ScrollToStartAction
import app.ixritra.images.gallery.VisibilityObserver
import app.util.AppUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IxriTraImageHorizontalListFragment : Fragment(), ImageItem.SelectionListener {
  /**
   * Only reached when the host activity implements it; otherwise the add tap does nothing.
   */
  interface Callback {
    fun onItemClick(item: ImageItem)
    fun onAddClick()
  }

  internal val viewModel: IxriTraImagesViewModel by sharedViewModel()

  internal lateinit var binding: FragmentIxriTraImageHorizontalListBinding
  internal lateinit var adapter: PhotoGalleryHorizontalAdapter

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentIxriTraImageHorizontalListBinding.inflate(inflater, container, false)

    adapter = PhotoGalleryHorizontalAdapter(inflater.context, viewLifecycleOwner)

    binding.setLeftClickListener {
      (activity as? Callback)?.onAddClick()
    }

    binding.setRightClickListener {
      val item = adapter.items[adapter.currentPosition]
      item.toggleSelected()

      // The item is toggled before the view model is asked, and the adapter state and shown items
      // are refreshed only when toggleSelection returns true.
      if (viewModel.toggleSelection(item)) {
          adapter.selectedState.value = adapter.items[adapter.currentPosition].isSelected
          viewModel.updateDisplayedItems()
      }
    }

    // Snapping lets scrolling settle on one photo at a time.
    LinearSnapHelper().attachToRecyclerView(binding.listView)


    binding.listView.addOnScrollListener(adapter.scrollListener)

    adapter.selectedState.observe(viewLifecycleOwner, VisibilityObserver(this, binding))

    binding.listView.layoutManager =
      LinearLayoutManager(binding.listView.context, LinearLayoutManager.HORIZONTAL, false)

    // Waits for the first layout, then fills the pages and scrolls to the photo that was tapped.
    AppUtils.doOnGlobalLayout(binding.listView, ScrollToStartAction(this, binding))

    binding.listView.adapter = adapter

    // Stored only now, after every view is set up, because the local binding shadows this field
    // above.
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
