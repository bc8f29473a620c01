/*
 * Holds the date group header of the theme list, created by ThemeListAdapter for group view type
 * 6; it carries only its binding, no view model.
 */
package app.ixritra.theme.list.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SimpleLayoutBinding
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import jp.co.pridavia.okuru.R

class DateGroupViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    val binding: SimpleLayoutBinding =
        DataBindingUtil.inflate(inflater, R.layout.photo_book_theme_list_date_group_item, parent, false)
) : GroupViewHolder(binding.root)
