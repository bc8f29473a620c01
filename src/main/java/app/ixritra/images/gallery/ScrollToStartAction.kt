/*
 * Sizes the horizontal adapter's pages to the list view and loads the adapter with the view
 * model's non-section images. It then scrolls to the item whose id matches the fragment's
 * "bundle.key.startID" argument, falling back to position 0 when no item matches.
 */
package app.ixritra.images.gallery

import android.util.Size
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.GalleryBinding
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImageHorizontalListFragment

internal class ScrollToStartAction(
    private val fragment: IxriTraImageHorizontalListFragment,
    private val binding: GalleryBinding
) : () -> Unit {
    override operator fun invoke() {
        fragment.adapter.apply {
            itemSize = Size(binding.listView.width, binding.listView.height)
            items = fragment.viewModel.loadedImages.value
                ?.filter { it.isNotSection }
                ?: emptyList()
            // Required because assigning items does not notify the adapter.
            notifyDataSetChanged()
        }

        (fragment.binding.listView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            fragment.adapter.items.indexOfFirst { it.id == fragment.arguments?.getString("bundle.key.startID") }.let { index ->
                if (index < 0) 0 else index
            },
                0
        )
    }
}
