package app.ixritra.pagedetail.actions

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableBinding

/**
 * Holds one selectable layout of PageListAdapter: its thumbnail and selection frame.
 */
class LayoutViewHolder(val binding: CheckableBinding) :
    RecyclerView.ViewHolder(binding.root)
