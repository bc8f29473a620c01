/*
 * A view holder for the item_photo_book_edit_start layout, typed to its binding class.
 */
package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.IxriTraPageBinding2
import jp.co.pridavia.okuru.R

class StartViewHolder(parent: ViewGroup): BindingViewHolder<IxriTraPageBinding2>(parent, R.layout.item_photo_book_edit_start)
