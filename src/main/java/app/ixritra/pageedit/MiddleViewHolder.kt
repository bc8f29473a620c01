package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.IxriTraPageBinding6
import jp.co.pridavia.okuru.R

/**
 * Holder for a middle page, inflating item_photo_book_middle.
 */
class MiddleViewHolder(parent: ViewGroup): BindingViewHolder<IxriTraPageBinding6>(parent, R.layout.item_photo_book_middle)
