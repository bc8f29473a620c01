/*
 * Holds the event group header of the theme list, created by ThemeListAdapter for group view type
 * 7; binding it only flushes pending bindings.
 */
package app.ixritra.theme.list.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CouponLineBindingImpl
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import jp.co.pridavia.okuru.R

class EventGroupViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    val binding: CouponLineBindingImpl =
        DataBindingUtil.inflate(inflater, R.layout.photo_book_theme_list_event_group_item, parent, false)
) : GroupViewHolder(binding.root)
