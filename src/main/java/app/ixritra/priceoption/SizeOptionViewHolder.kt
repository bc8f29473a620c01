/*
 * Inflates the given layout into parent without attaching it and wraps that view in a plain
 * holder.
 */
package app.ixritra.priceoption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Passing view skips the default inflation.
 */
class SizeOptionViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int, view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) : RecyclerView.ViewHolder(view)
