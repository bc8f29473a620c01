/*
 * A row view holder typed to the page binding class and the middle layout resource.
 */
package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.IxriTraPageBinding
import jp.co.pridavia.okuru.R

 class MiddleItemHolder(parent: ViewGroup) : BindingViewHolder<IxriTraPageBinding>(parent, R.layout.item_photo_book_edit_middle)
