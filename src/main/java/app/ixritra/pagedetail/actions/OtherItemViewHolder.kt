/*
 * Holds the binding for the trailing extra row of PageListAdapter.
 */
package app.ixritra.pagedetail.actions

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyImageBinding

class OtherItemViewHolder(val binding: EmptyImageBinding) :
    RecyclerView.ViewHolder(binding.root)
