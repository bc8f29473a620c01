/*
 * Holds the event child row of the theme list, created by ThemeListAdapter for child view type 14;
 * on bind, the adapter gives its layout both the view model and the row's ThemeListItem.
 */
package app.ixritra.theme.list.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.IxriTraThemeBinding
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class EventChildViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    val viewModel: IxriTraThemeListViewModel,
    val binding: IxriTraThemeBinding =
        DataBindingUtil.inflate(inflater, R.layout.photo_book_theme_list_event_child_item, parent, false)
) : ChildViewHolder(binding.root)
