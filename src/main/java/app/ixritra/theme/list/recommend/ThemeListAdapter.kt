package app.ixritra.theme.list.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class ThemeListAdapter(
    private val context: Context,
    private val viewModel: IxriTraThemeListViewModel,
    groups: List<ItemGroup<*>>
) : f3.p.a.c<f3.p.a.f.b, f3.p.a.f.a>(groups) {

    private val inflater = LayoutInflater.from(context)

    override fun g(holder: f3.p.a.f.a?, groupPosition: Int, group: f3.p.a.e.a<*>?, childPosition: Int) {
        // The as? cast gives null for a null group or a non-ThemeListItem child, and the event row
        // then binds null.
        val item = (group?.e?.get(childPosition) as? ThemeListItem<*>)
        when (holder) {
            is DateChildViewHolder -> {
                holder.binding.viewModel = holder.viewModel
                // executePendingBindings applies values now, so a reused row does not show old
                // data for a frame.
                holder.binding.executePendingBindings()
            }
            is EventChildViewHolder -> {
                holder.binding.ixriTraThemeViewModel = holder.viewModel
                holder.binding.themeAdapter = item
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun h(holder: f3.p.a.f.b?, groupPosition: Int, group: f3.p.a.e.a<*>?) {
        val item = group as? ItemGroup<*>
        when (holder) {
            is DateGroupViewHolder -> holder.binding.executePendingBindings()
            is EventGroupViewHolder -> holder.binding.executePendingBindings()
        }
    }

    /**
     * Child view types: 13 date, 14 event; any other type gets an empty View.
     */
    override fun i(parent: ViewGroup?, viewType: Int): f3.p.a.f.a = when (viewType) {
        13 -> DateChildViewHolder(inflater, parent, viewModel)
        14 -> EventChildViewHolder(inflater, parent, viewModel)
        else -> BlankChildViewHolder(context)
    }

    /**
     * Group view types: 6 date, 7 event; others get an empty View and render nothing.
     */
    override fun j(parent: ViewGroup?, viewType: Int): f3.p.a.f.b = when (viewType) {
        6 -> DateGroupViewHolder(inflater, parent)
        7 -> EventGroupViewHolder(inflater, parent)
        else -> BlankGroupViewHolder(context)
    }

    override fun a(viewType: Int): Boolean {
        return false
    }

    /**
     * Reports 6, 7 and 2 as group types; 2 has no holder of its own and gets the blank one.
     */
    override fun k(viewType: Int): Boolean = when (viewType) {
        6, 7, 2 -> true
        else -> false
    }

    class BlankChildViewHolder(context: Context) : f3.p.a.f.a(View(context))

    class BlankGroupViewHolder(context: Context) : f3.p.a.f.b(View(context))

}
