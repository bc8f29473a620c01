/*
 * On each change, refreshes the view model's displayed items, passes the flag into the binding's
 * empty state and then rebinds every expression.
 */
package app.ixritra.images.gallery

import androidx.lifecycle.Observer
import app.databinding.GalleryBinding
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImageHorizontalListFragment

internal class VisibilityObserver(
    private val fragment: IxriTraImageHorizontalListFragment,
    val binding: GalleryBinding
) : Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        fragment.viewModel.updateDisplayedItems()
        binding.setEmpty(isVisible)
        binding.invalidateAll()
    }
}
