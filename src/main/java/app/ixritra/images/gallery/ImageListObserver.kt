package app.ixritra.images.gallery

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImageListFragment

/** Shows each newly loaded list of headers and photos in the image list's grid. */
internal class ImageListObserver(private val fragment: IxriTraImageListFragment) : Observer<List<ImageItem>> {
    override fun onChanged(items: List<ImageItem>) {
        fragment.adapter.setItems(items)
    }
}
