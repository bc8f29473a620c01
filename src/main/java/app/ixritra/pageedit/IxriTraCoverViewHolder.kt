package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.IxriTraPageViewBinding2
import jp.co.pridavia.okuru.R

/**
 * The item_photo_book_cover layout must produce a IxriTraPageViewBinding2.
 */
class IxriTraCoverViewHolder(parent: ViewGroup) :
    BindingViewHolder<IxriTraPageViewBinding2>(parent, R.layout.item_photo_book_cover)
