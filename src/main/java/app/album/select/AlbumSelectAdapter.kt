/*
 * Shows folders as an expandable list, where each group row is the parent folder of an
 * AlbumSelectItemGroup and its child rows are that group's items. Group clicks are sorted by
 * folder kind and reported to an AlbumItemListener. Both row kinds load thumbnails through
 * loadThumbnail, which shows a local image or fetches a Jalnevel thumbnail through the view model
 * into a ViewBitmapCallback. Holders expose their adapter, so the static loader and the click
 * listeners can reach the context, the view model and the listener. In Jalnevel-only mode the
 * group arrows are hidden.
 */
package app.album.select

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.databinding.FolderItemBinding
import app.databinding.FolderItemBinding2
import app.media.picker.FolderKind
import app.media.util.JalnevelUtil
import app.data.repository.OkuruApi.BindingAdapters
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import java.io.File

class AlbumSelectAdapter(
    private val context: Context,
    val viewModel: AlbumSelectViewModel,
    sections: List<ExpandableGroup<*>>?
) : ExpandableRecyclerViewAdapter<AlbumSelectAdapter.ParentViewHolder, AlbumSelectAdapter.ChildViewHolder>(sections) {

    /**
     * Clicks go unreported until the owner sets this.
     */
    var listener: AlbumItemListener? = null

    // Called when a group row is clicked
    override fun onGroupClick(flatPos: Int): Boolean {
        // The flat adapter position is resolved into a group index and a child index within that
        // group.
        val groupIndex = expandableList.getUnflattenedPosition(flatPos).groupPos
        val childIndex = expandableList.getUnflattenedPosition(flatPos).childPos

        // Every group must be an AlbumSelectItemGroup, and any other ExpandableGroup throws
        // ClassCastException here.
        val group = expandableList.groups[groupIndex] as AlbumSelectItemGroup
        val type = group.parentItem.type

        if (type == FolderKind.JalnevelSection ||
            type == FolderKind.DeviceSection ||
            type == FolderKind.JalnevelCooperation
        ) {
            // Clicking section - do nothing
        } else if (type != FolderKind.JalnevelSection &&
            type != FolderKind.JalnevelCooperation &&
            type != FolderKind.JalnevelParentAlbum &&
            type != FolderKind.DeviceSection
        ) {

            // In Jalnevel-only mode a click picks the folder directly. Otherwise it is reported with
            // its group and child index.
            if (viewModel.isJalnevelOnly) {
                // The section kinds were already taken by the first branch, so this branch covers
                // every kind except JalnevelParentAlbum.
                listener?.onItemClicked(group.parentItem)
            } else {
                listener?.onChildSelected(groupIndex, childIndex, group.parentItem)
            }
        } else {
            // A JalnevelParentAlbum click is reported as a long click, and only in Jalnevel-only mode.
            if (viewModel.isJalnevelOnly) {
                listener?.onItemLongClicked(group.parentItem)
            }
        }
        // The base implementation toggles the group's expansion, so every group click, sections
        // included, also expands or collapses the group after the listener has been told.
        return super.onGroupClick(flatPos)
    }

    override fun onBindChildViewHolder(
        holder: ChildViewHolder,
        flatPos: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        // childIndex indexes the group's items, so it must be below items.size.
        val item = (group as AlbumSelectItemGroup).items[childIndex]
        holder.binding.folderItem = item
        // The new folder is applied at once, so a recycled row does not briefly show its previous
        // folder.
        holder.binding.executePendingBindings()

        val imageView = holder.binding.albumSelectThumbnail
        // holder.adapter is this adapter, which lets the static loader reach the context and the
        // view model.
        loadThumbnail(holder.adapter, item, imageView)

        // A new listener is set on every bind so that it carries this row's current flat position
        // and group.
        holder.itemView.setOnClickListener(AlbumItemClickListener(this, flatPos, group))
    }

    override fun onBindGroupViewHolder(
        holder: ParentViewHolder,
        flatPos: Int,
        group: ExpandableGroup<*>
    ) {
        val item = (group as AlbumSelectItemGroup).parentItem
        holder.binding.item = item

        // The action button reports a toggle with expand always set to true, whatever the group's
        // current state.
        holder.binding.actionButton.setOnClickListener(ParentClickListener(holder))

        holder.binding.executePendingBindings()

        loadThumbnail(holder.adapter, item, holder.binding.albumSelectThumbnail)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = FolderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChildViewHolder(binding)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val binding = FolderItemBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ParentViewHolder(binding)

        // INVISIBLE hides the static arrow but keeps its space in the layout, unlike GONE.
        if (viewModel.isJalnevelOnly) {
            holder.binding.albumItemArrow.visibility = View.INVISIBLE
        }
        return holder
    }

    interface AlbumItemListener {
        fun onItemClicked(item: FolderItem)
        fun onItemLongClicked(item: FolderItem)
        fun onGroupToggled(expand: Boolean)
        fun onChildSelected(groupIndex: Int, childIndex: Int, item: FolderItem)
        fun onChildSwapped(groupIndex: Int, childIndex: Int, item: FolderItem, other: FolderItem)
    }

    inner class ChildViewHolder(val binding: FolderItemBinding) :
        com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder(binding.root) {
        val adapter: AlbumSelectAdapter get() = this@AlbumSelectAdapter
    }

    inner class ParentViewHolder(val binding: FolderItemBinding2) : GroupViewHolder(binding.root) {
        val adapter: AlbumSelectAdapter get() = this@AlbumSelectAdapter

        // Rotates the arrow from 180 to 360 degrees
        public override fun expand() {
            if (binding.albumSelectListItemArrowAnim.visibility == View.VISIBLE) {
                // The pivot is the arrow's centre, at half its width and half its height.
                val toggleAnimation = RotateAnimation(
                    180f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                toggleAnimation.duration = 300
                // fillAfter keeps the arrow at its end angle once the 300 ms rotation is over,
                // instead of snapping back.
                toggleAnimation.fillAfter = true
                binding.albumSelectListItemArrowAnim.startAnimation(toggleAnimation)
            }
        }

        // Rotates the arrow from 360 back to 180 degrees
        public override fun collapse() {
            // The rotation is the expand animation in reverse, with the same visibility check,
            // pivot, duration and fillAfter.
            if (binding.albumSelectListItemArrowAnim.visibility == View.VISIBLE) {
                val toggleAnimation = RotateAnimation(
                    360f,
                    180f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                toggleAnimation.duration = 300
                toggleAnimation.fillAfter = true
                binding.albumSelectListItemArrowAnim.startAnimation(toggleAnimation)
            }
        }
    }


    companion object {
        /**
         * General, All and Used folders load from item.data. Jalnevel items use a cached small
         * thumbnail or fetch one.
         */
        fun loadThumbnail(adapter: AlbumSelectAdapter, item: FolderItem, imageView: ImageView) {
            // The row is tagged with the album whose download it waits for, if any.
            imageView.tag = null
            // The tag was cleared first, so a download still running for a recycled row's previous
            // album finds a different tag and leaves this row alone.
            if (item.type == FolderKind.General || item.type == FolderKind.All || item.type == FolderKind.Used) {
                BindingAdapters.loadImage(imageView, item.data)
                return
            }

            // Without a Jalnevel signature, the image view is left untouched.
            val jalnevelMediaSignature = item.jalnevelMediaSignature ?: return

            // The small cell size is used both for the cache lookup and for the download URL.
            val size = MediaFileSignatureCellSize.SMALL
            val cachedImagePath = JalnevelUtil.getCachedImagePath(
                adapter.context, jalnevelMediaSignature.uuid, size
            )
            val file = File(cachedImagePath)
            // The path must exist and be a regular file, so a directory at that path counts as not
            // cached.
            if (file.exists() && file.isFile) {
                BindingAdapters.loadImage(imageView, cachedImagePath)
            } else {
                // The old image is cleared so a recycled row shows no stale thumbnail during the
                // download. The row is then tagged with this album's uuid so the callback can tell
                // whether the row still waits for it.
                imageView.setImageDrawable(null)
                imageView.tag = jalnevelMediaSignature.uuid

                // ViewBitmapCallback reads the tag when it is created, so it must be built after
                // the tag is set above.
                adapter.viewModel.getJalnevelItemThumbnail(
                    adapter.context,
                    jalnevelMediaSignature.url(size),
                    jalnevelMediaSignature.uuid,
                    size,
                    ViewBitmapCallback(adapter, imageView)
                )
            }
        }
    }
}
