/*
 * A row view holder typed to the spread binding class and the index layout resource.
 */
package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.IxriTraSpreadBinding
import jp.co.pridavia.okuru.R

class IndexItemHolder(parent: ViewGroup) : BindingViewHolder<IxriTraSpreadBinding>(parent, R.layout.item_photo_book_edit_index)
