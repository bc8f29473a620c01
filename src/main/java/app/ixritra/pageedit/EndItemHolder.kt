/*
 * A row view holder typed to the end-page binding class and its layout resource.
 */
package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.IxriTraEndPageBinding
import jp.co.pridavia.okuru.R

class EndItemHolder(parent: ViewGroup) : BindingViewHolder<IxriTraEndPageBinding>(parent, R.layout.item_photo_book_edit_end)
