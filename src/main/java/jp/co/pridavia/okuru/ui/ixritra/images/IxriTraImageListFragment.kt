/*
 * Shows the loaded photos in a three-column grid and turns scrolling and taps into calls on the
 * view model it shares with its host activity. The adapter is fed from loadedImages through
 * ImageListObserver and is also seeded once with the current value. Reaching the bottom requests
 * the next page only while a pagination cursor exists and no load is running. Taps come back
 * through onSelectionChanged, which either toggles selection in the view model or hands the item
 * to the activity.
 */
package jp.co.pridavia.okuru.ui.ixritra.images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerViewBinding as FragmentIxriTraImageListBinding
import unnamed.IxriTraObserver
import app.ixritra.images.gallery.ImageItem
import app.ixritra.images.gallery.ImageListObserver
import app.ixritra.images.gallery.MaskResetAction
import app.ixritra.images.gallery.PhotoGalleryAdapter
import app.ixritra.images.gallery.PhotoSpanSizeLookup
import app.ixritra.images.gallery.SelectionUpdater
import app.ui.util.PaginationScrollListener
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** 写真一覧 */
class IxriTraImageListFragment : Fragment(), ImageItem.SelectionListener {

  /**
   * Public because IxriTraImagesActivity.onResume pads this RecyclerView; it is assigned only at
   * the end of onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentIxriTraImageListBinding
  lateinit var adapter: PhotoGalleryAdapter

  val viewModel: IxriTraImagesViewModel by sharedViewModel()

  // Creates and binds the RecyclerView, GalleryAdapter and GridLayoutManager.
  // Gets and displays the images from the ViewModel.
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val binding =
        DataBindingUtil.inflate<FragmentIxriTraImageListBinding>(
            inflater, R.layout.fragment_photo_book_image_list, container, false)

    // Instantiates the GalleryAdapter and binds it to the RecyclerView
    adapter = PhotoGalleryAdapter(inflater.context, viewLifecycleOwner)
    adapter.listener = this
    binding.recyclerView.adapter = adapter
    // Instantiates the GridLayoutManager and binds it to the RecyclerView
    binding.recyclerView.layoutManager =
        GridLayoutManager(requireContext(), 3).apply {
          // Instantiates the custom SpanSizeLookup
          spanSizeLookup = PhotoSpanSizeLookup(this@IxriTraImageListFragment)
        }
    // Loads the next page when the end of the list is reached
    binding.recyclerView.addOnScrollListener(
        PaginationScrollListener(
            onTop = {},
            onBottom = {
              if (viewModel.paginationCursor != null && viewModel.loadingLiveData.value != true) {
                // Set before the load starts, so further bottom events during the same load fail
                // the loadingLiveData check and do not request the same page twice.
                viewModel.loadingLiveData.value = true
                val updater = SelectionUpdater(viewModel)
                viewModel.loadImages(viewModel.selectedPeriod, updater, MaskResetAction(viewModel))
              }
            }))
    binding.recyclerView.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (viewModel.isAlbumBased) {
              // Writes the RecyclerView scroll state constant into selectedCount, which the
              // activity observes with AssistFooterAnimator; nothing is written when the screen is
              // not album based.
              viewModel.selectedCount.value = newState
            }
          }
        })
    viewModel.loadedImages.observe(viewLifecycleOwner, ImageListObserver(this))
    viewModel.imagesReady.observe(viewLifecycleOwner, IxriTraObserver<Boolean>(0, this))
    viewModel.proceedEnabled.observe(viewLifecycleOwner, IxriTraObserver<Boolean>(1, this))
    adapter.setItems(viewModel.loadedImages.value)

    this.binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /** 画像選択 */
  override fun onSelectionChanged(item: ImageItem, isMultipleSelecting: Boolean) {
    // With multiple selection on, the tap toggles the item and refreshes the displayed list.
    // Otherwise the item goes to the activity, which opens the horizontal viewer; the safe cast
    // turns the tap into a no-op if the host does not implement Callback.
    if (isMultipleSelecting) {
      viewModel.toggleSelection(item)
      viewModel.updateDisplayedItems()
    } else {
      (activity as? IxriTraImageHorizontalListFragment.Callback)?.onItemClick(item)
    }
  }
}
