/*
 * Inflates the given layout into the parent without attaching it, then binds it with data binding
 * and exposes that binding typed as T.
 */
package app.ixritra.pageedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil

abstract class BindingViewHolder<out T : ViewDataBinding>(
    parent: ViewGroup,
    layout: Int,
    view: View = LayoutInflater.from(parent.context).inflate(layout, parent, false),
    binding: ViewDataBinding = DataBindingUtil.bind(view)!!
) : RecyclerView.ViewHolder(view) {
    /**
     * This cast is unchecked, so a binding that is not really a T fails only where the property is
     * used.
     */
    val binding: T = binding as T
}
