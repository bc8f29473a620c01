/*
 * A view holder for the item_photo_book_end layout, typed to its binding class.
 */
package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.IxriTraPageItemBinding2
import jp.co.pridavia.okuru.R

class EndViewHolder(parent: ViewGroup): BindingViewHolder<IxriTraPageItemBinding2>(parent, R.layout.item_photo_book_end)
