/*
 * Drives an expandable RecyclerView of ItemGroup headers and ThemeListItem rows, picking holders
 * by view type: groups 6 and 7 build date and event headers, children 13 and 14 build date and
 * event rows, and any other type gets an empty placeholder view. The library asks
 * getGroupViewType, getChildViewType and isGroup which kind each row is, then calls the matching
 * create and bind methods. Only event child rows receive their item; date rows are bound to the
 * shared view model alone.
 */
package app.ixritra.theme.list.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import app.ixritra.images.gallery.TargetImages
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class ThemeListAdapter(
    private val context: Context,
    private val viewModel: IxriTraThemeListViewModel,
    groups: List<ItemGroup<*>>
) : MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder>(groups) {

    private val inflater = LayoutInflater.from(context)

    override fun onBindChildViewHolder(holder: ChildViewHolder?, groupPosition: Int, group: ExpandableGroup<*>?, childPosition: Int) {
        // Null when the child is not a ThemeListItem.
        val item = (group?.items?.get(childPosition) as? ThemeListItem<*>)
        when (holder) {
            is DateChildViewHolder -> {
                holder.binding.setViewModel(holder.viewModel)
                // executePendingBindings applies the new variables now, before the row is laid
                // out, instead of on the next frame.
                holder.binding.executePendingBindings()
            }
            is EventChildViewHolder -> {
                holder.binding.setIxriTraThemeViewModel(holder.viewModel)
                @Suppress("UNCHECKED_CAST")
                holder.binding.setThemeAdapter(item as ThemeListItem<TargetImages>?)
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder?, groupPosition: Int, group: ExpandableGroup<*>?) {
        val item = group as? ItemGroup<*>
        // Group headers bind no data; they only flush pending bindings.
        when (holder) {
            is DateGroupViewHolder -> holder.binding.executePendingBindings()
            is EventGroupViewHolder -> holder.binding.executePendingBindings()
        }
    }

    /**
     * Unknown types fall back to an empty View rather than throwing.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ChildViewHolder = when (viewType) {
        13 -> DateChildViewHolder(inflater, parent, viewModel)
        14 -> EventChildViewHolder(inflater, parent, viewModel)
        else -> BlankChildViewHolder(context)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): GroupViewHolder = when (viewType) {
        6 -> DateGroupViewHolder(inflater, parent)
        7 -> EventGroupViewHolder(inflater, parent)
        else -> BlankGroupViewHolder(context)
    }

    /**
     * A group row takes its ItemGroup's viewType and a child row its ThemeListItem's, so the
     * holders above are picked by them.
     */
    override fun getGroupViewType(position: Int, group: ExpandableGroup<*>?): Int =
        (group as? ItemGroup<*>)?.viewType ?: ExpandableListPosition.GROUP

    /**
     * A child that is not a ThemeListItem falls back to ExpandableListPosition.CHILD.
     */
    override fun getChildViewType(position: Int, group: ExpandableGroup<*>?, childIndex: Int): Int =
        (group?.items?.get(childIndex) as? ThemeListItem<*>)?.viewType ?: ExpandableListPosition.CHILD

    override fun onGroupClick(viewType: Int): Boolean {
        return false
    }

    /**
     * Types 6, 7 and 2 count as group rows; every other type, including 13 and 14, is a child row,
     * so a new group type must be added here too.
     */
    override fun isGroup(viewType: Int): Boolean = when (viewType) {
        6, 7, 2 -> true
        else -> false
    }

    class BlankChildViewHolder(context: Context) : ChildViewHolder(View(context))

    class BlankGroupViewHolder(context: Context) : GroupViewHolder(View(context))

}
