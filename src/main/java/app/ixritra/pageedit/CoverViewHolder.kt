package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.IxriTraPageBinding11
import jp.co.pridavia.okuru.R

/**
 * Row for the cover in the page edit list, inflating item_photo_book_edit_cover.
 */
class CoverViewHolder(parent: ViewGroup) : BindingViewHolder<IxriTraPageBinding11>(parent, R.layout.item_photo_book_edit_cover)
