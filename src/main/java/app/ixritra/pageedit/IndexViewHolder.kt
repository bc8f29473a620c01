/*
 * A view holder for the item_photo_book_index layout, typed to its binding class.
 */
package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.IxriTraPageBinding4
import jp.co.pridavia.okuru.R

class IndexViewHolder(parent: ViewGroup): BindingViewHolder<IxriTraPageBinding4>(parent, R.layout.item_photo_book_index)
