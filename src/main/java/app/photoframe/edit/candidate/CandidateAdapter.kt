/*
 * Feeds a RecyclerView of photo candidates: position 0 is an add-item cell bound to the view
 * model, and each later position shows the backing candidate at position minus one. A candidate
 * with a jalnevel uuid is shown from the small cached image if that file exists; otherwise the
 * image is cleared, the row is tagged with the uuid, and a thumbnail download starts whose
 * CandidateBitmapListener applies the bitmap only if the row still carries that tag. Other
 * candidates load from their local path.
 */
package app.photoframe.edit.candidate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.OkuruApi.BindingAdapters.setImageFromPath
import app.databinding.PhotoCandidateAddItemBinding as PhotoCandidateAddItemViewBinding
import app.databinding.PhotoCandidateItemBinding as PhotoCandidateItemViewBinding
import app.media.util.JalnevelUtil
import app.orderconfirm2.ItemViewHolder
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import java.io.File

class CandidateAdapter(
    private val context: Context,
    private val viewModel: BelmeLiaViewModel
) : RecyclerView.Adapter<CandidateAdapter.CandidateHolder>() {

  override fun getItemCount(): Int =
      viewModel.gift.backingCandidateAssetIds.size + 1 // leading add-item cell

  /**
   * View type 0 is the add-item cell; with 3 candidates, for example, the item count is 4 and
   * positions 1 to 3 are photo cells.
   */
  override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateHolder
      = when (getItemViewType(viewType)) {
          0 -> PhotoCandidateAddItemViewBinding.inflate(LayoutInflater.from(parent.context))
              .let { AddItemHolder(it) }
          1 -> PhotoCandidateItemViewBinding.inflate(LayoutInflater.from(parent.context))
              .let { PhotoItemHolder(it) }
          else -> error("Illegal State Error")
      }

  override fun onBindViewHolder(holder: CandidateHolder, position: Int) {
    when (holder) {
      is AddItemHolder -> holder.binding.apply {
        // Tags the add cell with true under the padding item decoration ignore key.
        root.setTag(R.string.padding_item_decoration_ignore_key, true)
        setItem(viewModel)
        executePendingBindings()
      }
      is PhotoItemHolder -> {
        // position 0 is the add-item cell
        val index = position - 1
        holder.binding.apply {
          setPosition(index)
          setCandidate(viewModel.candidateSelectionListener)
          executePendingBindings()
          // The row is tagged with the candidate whose download it waits for, if any.
          imageView.tag = null

          // A null entry, or one without jalnevel media, falls through to the local path branch
          // below.
          val uuid = viewModel.gift.backingCandidateAssetIds[index]?.jalnevelMedia?.uuid
          if (uuid.isNullOrEmpty().not()) {
            val size = MediaFileSignatureCellSize.SMALL
            val cachePath = JalnevelUtil.getCachedImagePath(context, uuid!!, size)
            if (File(cachePath).exists()) {
              imageView.setImageFromPath(cachePath, 0.9f)
            } else {
              imageView.setImageDrawable(null)
              // The tag must be set before the listener is built, because CandidateBitmapListener
              // reads the tag at construction and compares against it later.
              imageView.tag = uuid
              viewModel.gift.backingCandidateAssetIds[index]?.jalnevelMedia?.let { media ->
                viewModel.getJalnevelItemThumbnail(
                    viewModel.context, media.url(size), media.uuid, size,
                    CandidateBitmapListener(binding = this))
              }
            }
          } else {
            // A null entry yields an empty path through orEmpty.
            imageView.setImageFromPath(
                viewModel.gift.backingCandidateAssetIds[index]?.path.orEmpty(), 0.9f)
          }
        }
      }
    }
  }

  /**
   * A common holder type lets onBindViewHolder switch on the concrete subclass.
   */
  abstract inner class CandidateHolder(
      binding: ViewDataBinding
  ) : ItemViewHolder(binding.root)

  inner class AddItemHolder(
      val binding: PhotoCandidateAddItemViewBinding
  ) : CandidateHolder(binding)

  inner class PhotoItemHolder(
      val binding: PhotoCandidateItemViewBinding
  ) : CandidateHolder(binding)
}
