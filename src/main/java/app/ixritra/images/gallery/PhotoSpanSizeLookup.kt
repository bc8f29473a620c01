package app.ixritra.images.gallery

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImageListFragment

/** A day's header (view type 1) takes the whole row of the three-column grid, a photo one column. */
internal class PhotoSpanSizeLookup(private val fragment: IxriTraImageListFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (fragment.adapter.getItemViewType(position) == 1) 3 else 1
}
