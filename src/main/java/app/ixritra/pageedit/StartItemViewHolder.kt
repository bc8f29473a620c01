package app.ixritra.pageedit

import android.view.ViewGroup
import app.databinding.ItemIxriTraStartBinding
import jp.co.pridavia.okuru.R

/**
 * Inflates R.layout.item_photo_book_start under parent and binds it as ItemIxriTraStartBinding.
 */
class StartItemViewHolder(parent: ViewGroup) : BindingViewHolder<ItemIxriTraStartBinding>(parent, R.layout.item_photo_book_start)
