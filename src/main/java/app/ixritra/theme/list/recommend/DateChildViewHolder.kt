/*
 * Holds the date child row of the theme list; ThemeListAdapter creates it for child view type 13
 * and binds the stored view model into its layout.
 */
package app.ixritra.theme.list.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.IxriTraThemeListBinding3
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

/**
 * Inflated unattached to parent, as RecyclerView adds rows itself.
 */
class DateChildViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    val viewModel: IxriTraThemeListViewModel,
    val binding: IxriTraThemeListBinding3 =
        DataBindingUtil.inflate(inflater, R.layout.photo_book_theme_list_date_child_item, parent, false)
) : ChildViewHolder(binding.root)
