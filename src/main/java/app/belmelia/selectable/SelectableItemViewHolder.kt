/*
 * Holds one thumbnail row's FrameImageBinding, so SelectableItemAdapter can reach its views.
 */
package app.belmelia.selectable

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameImageBinding

class SelectableItemViewHolder(val binding: FrameImageBinding): RecyclerView.ViewHolder(binding.root)
