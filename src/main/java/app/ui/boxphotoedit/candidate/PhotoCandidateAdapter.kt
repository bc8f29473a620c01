/*
 * RecyclerView adapter for the candidate photo strip: position 0 is an add item bound to the view
 * model, and each later position shows the candidate at the index one below it. A candidate with a
 * media id shows its small cached image when that file exists; otherwise the row is cleared,
 * tagged with the media id, and a download is started whose listener fills the row only while the
 * tag still matches. Candidates without a media id load from their own path.
 */
package app.ui.boxphotoedit.candidate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.OkuruApi.BindingAdapters.setImageFromPath as loadImage
import app.media.util.JalnevelUtil
import app.orderconfirm2.ItemViewHolder
import app.databinding.PhotoCandidateAddItemBinding as PhotoCandidateAddItemViewBinding
import app.databinding.PhotoCandidateItemBinding as PhotoCandidateItemViewBinding
import java.io.File
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel

class PhotoCandidateAdapter(private val context: Context, private val viewModel: NorvaRoEditViewModel) : RecyclerView.Adapter<PhotoCandidateAdapter.BindingViewHolder>() {

    /**
     * Common base so onCreateViewHolder can return either row type.
     */
    abstract class BindingViewHolder(binding: ViewDataBinding) : ItemViewHolder(binding.root)

    class PhotoAddItemViewHolder(val binding: PhotoCandidateAddItemViewBinding) : BindingViewHolder(binding)
    class PhotoItemViewHolder(val binding: PhotoCandidateItemViewBinding) : BindingViewHolder(binding)

    override fun getItemCount(): Int {
        /**
         * One more than the candidate count for the leading add item, so an empty list still shows
         * it.
         */
        return viewModel.gift.backingCandidateAssetIds.size + 1
    }

    override fun onBindViewHolder(holder: PhotoCandidateAdapter.BindingViewHolder, position: Int) {
        when (holder) {
            is PhotoAddItemViewHolder -> {
                holder.binding.apply {
                    // Marks the add item under the padding decoration's ignore key.
                    root.setTag(R.string.padding_item_decoration_ignore_key, true)
                    setItem(viewModel)
                    executePendingBindings()
                }
            }
            is PhotoItemViewHolder -> {
                holder.binding.apply {
                    // position 0 is the add item, so candidates start at index 0 from position 1
                    val newPosition = position - 1
                    setPosition(newPosition)
                    setCandidate(viewModel.candidateFilter)
                    executePendingBindings()
                    // The row is tagged with the candidate whose download it waits for, if any.
                    imageView.tag = null

                    // Example: position 3 reads candidate index 2; a null entry, media or id falls
                    // through to the path load below.
                    val media = viewModel.gift.backingCandidateAssetIds[newPosition]?.jalnevelMedia
                    media?.uuid?.let {
                        if (it.isEmpty().not()) {
                            when (val path = JalnevelUtil.getCachedImagePath(context, it, MediaFileSignatureCellSize.SMALL)) {
                                else -> {
                                    // A cached file is shown at once with no download.
                                    if (File(path).exists()) {
                                        imageView.loadImage(path, 0.9F)
                                    } else {
                                        // Clearing first stops a recycled row from showing the
                                        // previous candidate's image while the download runs.
                                        imageView.setImageDrawable(null)
                                        viewModel.gift.backingCandidateAssetIds[newPosition]?.jalnevelMedia?.let { jalnevelMedia ->
                                            imageView.tag = jalnevelMedia.uuid
                                            // The tag must be set before the listener is built,
                                            // since the listener keeps the tag it sees then and
                                            // drops a bitmap once the row is tagged otherwise.
                                            viewModel.downloadImage(
                                                    viewModel.imageCache,
                                                    jalnevelMedia.url(MediaFileSignatureCellSize.SMALL),
                                                    jalnevelMedia.uuid,
                                                    MediaFileSignatureCellSize.SMALL,
                                                    CandidateImageListener(this)
                                            )
                                        }
                                    }
                                }
                            }
                            // Returns so the path load below never runs for a candidate with a
                            // media id.
                            return
                        }
                    }
                    // A null entry or null path passes an empty string.
                    imageView.loadImage(viewModel.gift.backingCandidateAssetIds[newPosition]?.path ?: "", 0.9F)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoCandidateAdapter.BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is passed through getItemViewType, which maps 0 to the add item and any other
        // value to a photo row.
        return when (getItemViewType(viewType)) {
            0 -> PhotoAddItemViewHolder(PhotoCandidateAddItemViewBinding.inflate(inflater))
            1 -> PhotoItemViewHolder(PhotoCandidateItemViewBinding.inflate(inflater))
            else -> error("Illegal State Error")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

}
