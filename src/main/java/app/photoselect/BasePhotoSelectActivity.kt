/*
 * Hosts a photo picker screen with four parts: a three-column grid of photos split by section
 * headers, a horizontal strip of the current selection, a bottom sheet that hides while the grid
 * scrolls, and a full-screen viewer fragment opened on request. onCreate restores the folder item,
 * then setupViews attaches layout managers, decorations, scroll listeners and adapters, and
 * observeViewModel subscribes to the view model's LiveData and makes the first fetch. Neither
 * adapter keeps data of its own: both read photoItems or selectedItems from the view model on each
 * bind, so every change reaches the screen through notifyDataSetChanged. Remote thumbnails come
 * from a small-size file cache, or are requested and set only if the cell still shows the same
 * item. Subclasses supply viewModel and screenName and may react to selection changes through
 * onPhotosChanged.
 */
package app.photoselect

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseBinding as ActivityPhotoSelectBinding
import app.databinding.ItemActionBinding as PhotoSelectItemViewBinding
import app.databinding.TitleBinding as PhotoSelectSectionViewBinding
import app.databinding.SelectableItemBinding as PhotoSelectedItemViewBinding
import app.orderconfirm2.reporter
import app.media.picker.FolderKind
import app.media.util.JalnevelUtil
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.calendarpreview.base.ViewerScreen as ImageViewerType
import app.ui.widget.decoration.RectPaddingItemDecoration
import app.ui.widget.decoration.StaggeredPaddingItemDecoration
import app.main.core.base.util.view.ext.afterLayout
import app.data.repository.OkuruApi.BindingAdapters.loadImage
import app.data.repository.OkuruApi.Companion.dimensionFromDp as loadImageScaled
import app.util.traceLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.common.fragment.ImageSelectViewerFragment
import jp.co.pridavia.okuru.ui.photoselect.BasePhotoSelectViewModel
import java.io.File
import java.io.Serializable

abstract class BasePhotoSelectActivity : BaseActivity() {
    /**
     * Column count of the grid; a section header fills a whole row because SectionSpanSizeLookup
     * gives it 3 spans.
     */
    private val spanCount = 3
    lateinit var binding: ActivityPhotoSelectBinding
    /**
     * Folder whose media the screen lists and which is passed to every fetch. Null is allowed:
     * fetches then get null and paging does nothing.
     */
    var folderItem: FolderItem? = null
    /**
     * Set only for a JalnevelChildAlbum folder, from its bucketDisplayName; stays null otherwise.
     */
    var folderName: String? = null

    abstract val viewModel: BasePhotoSelectViewModel
    abstract val screenName: String

    /**
     * Called by InfiniteScrollListener when the grid scrolls down to its last item; setupViews
     * supplies the implementation that guards against duplicate page requests.
     */
    interface LoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Serializable so a value can be carried in an Intent or Bundle extra.
     */
    enum class SelectionMode : Serializable {
        Single, Multiple
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        traceLifecycle(this)
        // The content view has to be set before any findViewById lookup in setupViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_select)
        binding.viewModel = getViewModel()
        binding.loading = getViewModel().isSelectionEmpty
        binding.lifecycleOwner = this

        reporter.lifecycleOwner = getViewModel()

        // Get args for this activity
        folderItem = if (savedInstanceState == null) {
            // On first creation the folder comes from the intent. After recreation the intent is
            // not read; the value written in onSaveInstanceState is used. Anything that is not a
            // FolderItem becomes null through the safe cast.
            intent.getParcelableExtra<Parcelable>("PARAM_FOLDER_ITEM") as? FolderItem
        } else {
            savedInstanceState.getParcelable<Parcelable>("PARAM_FOLDER_ITEM") as? FolderItem
        }
        if (folderItem != null && folderItem!!.type == FolderKind.JalnevelChildAlbum) {
            folderName = folderItem!!.bucketDisplayName
        }
        "### folderItem:[${folderItem}] folderName:[${folderName}] ###"

        getViewModel().requestHelper.analytics.trackScreen(getScreenName())
        // setupViews runs first so both adapters and listeners are attached before the observers
        // and the initial fetch in observeViewModel can fire.
        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        traceLifecycle(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreate reads back from savedInstanceState.
        outState.putParcelable("PARAM_FOLDER_ITEM", folderItem)
    }

    private fun setupViews() {
        // A null folder item hides the recommendation layout.
        binding.jalnevelRecommendLayout.visibility =
            if (folderItem != null && folderItem!!.isJalnevelRecommend) View.VISIBLE else View.GONE

        // Setup photo list
        val loadMoreListener = object : LoadMoreListener {
            override fun onLoadMore() {
                val isFetchingNext = getViewModel().isFetchingNext
                val hasNext = getViewModel().hasNext
                // Requests a page only when more exist and none is in flight. Setting
                // isFetchingNext before the call keeps further scroll events at the bottom from
                // sending the same request while the flag stays set.
                if (getViewModel().hasNext && !getViewModel().isFetchingNext) {
                    folderItem?.let { item ->
                        getViewModel().isFetchingNext = true
                        getViewModel().getNextJalnevelMedia(item)
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.listView).let { listView ->
            if (listView.layoutManager == null) {
                val layoutManager = GridLayoutManager(this@BasePhotoSelectActivity, spanCount).apply {
                    spanSizeLookup = SectionSpanSizeLookup(listView)
                }
                listView.layoutManager = layoutManager
            }
            listView.addOnScrollListener(InfiniteScrollListener(loadMoreListener))
        }
        findViewById<RecyclerView>(R.id.listView).addItemDecoration(
            StaggeredPaddingItemDecoration(resources.getDimension(R.dimen.select_photo_item_padding).toInt())
        )
        findViewById<RecyclerView>(R.id.listView).adapter = PhotoAdapter()

        // The sheet hides while the grid is dragged or settling and returns collapsed when
        // scrolling stops.
        val bottomSheetBehavior = BottomSheetBehavior.from(findViewById<AppBarLayout>(R.id.bottomSheet))
        findViewById<RecyclerView>(R.id.listView).addOnScrollListener(BottomSheetScrollListener(bottomSheetBehavior))

        // Selected list
        findViewById<RecyclerView>(R.id.selectedListView).afterLayout {
            findViewById<RecyclerView>(R.id.selectedListView).layoutManager = LinearLayoutManager(
                findViewById<RecyclerView>(R.id.selectedListView).context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val margin = resources.getDimension(R.dimen.selected_photo_item_padding).toInt()
            findViewById<RecyclerView>(R.id.selectedListView).addItemDecoration(
                RectPaddingItemDecoration(
                    margin,
                    margin,
                    margin,
                    margin
                )
            )
            findViewById<RecyclerView>(R.id.selectedListView).adapter = SelectedPhotoAdapter()
        }
    }

    private fun observeViewModel() {
        observeViewModel(getViewModel())

        // Any folder change triggers a re-fetch, but with the activity's folderItem, not the
        // emitted value.
        getViewModel().selectedFolder.observe(
            this,
            Observer { selectedFolder ->
                getViewModel().fetchAssets(folderItem)
            })

        // The adapter reads photoItems directly, so a full refresh is the only update it gets.
        getViewModel().photoItems.observe(this, Observer { items ->
            findViewById<RecyclerView>(R.id.listView).adapter?.notifyDataSetChanged()
            // Close viewer
            if (supportFragmentManager.findFragmentByTag(ImageSelectViewerFragment::class.simpleName) != null) {
                // Acts only when a viewer tagged with the fragment's simple class name is
                // attached.
                getViewModel().closeEvents?.value = null
            }
        })

        // The grid also shows selection state, so both lists refresh, and then subclasses get
        // onPhotosChanged.
        getViewModel().selectedItems.observe(this, Observer { items ->
            findViewById<RecyclerView>(R.id.listView).adapter?.notifyDataSetChanged()

            findViewById<RecyclerView>(R.id.selectedListView).adapter?.notifyDataSetChanged()

            onPhotosChanged()
        })

        getViewModel().selectedIndex.observe(this, Observer { index ->
            index?.let {
                // Open viewer
                if (supportFragmentManager.findFragmentByTag(ImageSelectViewerFragment::class.simpleName) == null) {
                    val clazz = getViewModel().javaClass
                    val fragment = ImageSelectViewerFragment()
                    val bundle = Bundle()
                    // The viewer type follows the runtime class name of the view model; for
                    // example, an EditPhotoSelectViewModel gives ARG_TYPE "EditPhotoSelect". Any
                    // other subclass throws IllegalStateException, so a new subclass needs its own
                    // case here.
                    val type = when (clazz.simpleName) {
                        "PhotoSelectViewModel" -> ImageViewerType.PhotoSelect
                        "EditPhotoSelectViewModel" -> ImageViewerType.EditPhotoSelect
                        "CalendarEditPhotoSelectViewModel" -> ImageViewerType.CalendarEditPhotoSelect
                        else -> throw IllegalStateException("Not Found ImageViewerType")
                    }
                    bundle.putString("ARG_TYPE", type.name)
                    fragment.arguments = bundle
                    supportFragmentManager.beginTransaction().apply {
                        // Added over rootLayout with the same tag that the lookups above search
                        // for.
                        add(R.id.rootLayout, fragment, ImageSelectViewerFragment::class.simpleName)
                    }.commit()
                }
            }
        })

        // Each emission asks for the next page directly whenever a folder item exists, without the
        // hasNext check used by the scroll path.
        getViewModel().shouldLoadMore.observe(this, Observer {
            folderItem?.let { item ->
                getViewModel().isFetchingNext = true
                getViewModel().getNextJalnevelMedia(item)
            }
        })

        getViewModel().currentIndex.observe(this, Observer { position ->
            findViewById<RecyclerView>(R.id.listView)?.smoothScrollToPosition(position)
        })

        // Make initial items fetch
        getViewModel().fetchAssets(folderItem)
    }

    inner class SectionViewHolder(val sectionBinding: PhotoSelectSectionViewBinding) :
        RecyclerView.ViewHolder(sectionBinding.root)

    inner class PhotoViewHolder(val itemBinding: PhotoSelectItemViewBinding) : ItemViewHolder(itemBinding.root) {
    }

    /**
     * Grid adapter over the view model's photoItems: a row with a non-null section becomes a
     * header, and any other row becomes a photo cell.
     */
    inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater = LayoutInflater.from(this@BasePhotoSelectActivity)

        override fun getItemViewType(position: Int): Int {
            val photoItem = getViewModel().photoItems.value?.get(position)
            val itemType = when {
                // Type 1 is a header and 2 a photo; SectionSpanSizeLookup relies on the same
                // numbers.
                photoItem!!.section != null -> 1
                else -> 2
            }
            return itemType
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder = when (viewType) {
                1 -> SectionViewHolder(PhotoSelectSectionViewBinding.inflate(inflater))
                2 -> PhotoViewHolder(PhotoSelectItemViewBinding.inflate(inflater))
                else -> PhotoViewHolder(PhotoSelectItemViewBinding.inflate(inflater))
            }
            return holder
        }

        override fun getItemCount(): Int {
            val viewModel = getViewModel()
            // A null list counts as empty.
            return if (viewModel.photoItems.value != null) viewModel.photoItems.value!!.size else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is SectionViewHolder) {
                val binding = holder.sectionBinding
                getViewModel().photoItems.value?.let { items ->
                    binding.title = items[position].section.toString()
                }
            } else if (holder is PhotoViewHolder) {
                val binding = holder.itemBinding
                binding.menuIndex = position
                // 状態の受け渡し
                binding.actionState = getViewModel()
                // Pushes the new bindings at once so the cell is current before the image is set
                // below.
                binding.executePendingBindings()
                // Clearing the tag on every bind means a thumbnail still loading for this view's
                // earlier item no longer matches and is dropped.
                binding.imageView.tag = null

                getViewModel().photoItems.value?.let { items ->
                    // 写真の表示
                    if (items[position].isJalnevel) {
                        items[position].jalnevelMediaSignature?.let { signature ->
                            val path =
                                JalnevelUtil.getCachedImagePath(
                                    this@BasePhotoSelectActivity,
                                    signature.uuid,
                                    MediaFileSignatureCellSize.SMALL
                                )
                            val file = File(path)
                            // A small thumbnail already cached on disk is loaded at once.
                            // Otherwise the cell is cleared, tagged with the item's uuid, and the
                            // thumbnail is requested.
                            if (file.exists() && file.isFile) {
                                loadImageScaled(binding.imageView, path, 0.9f)
                            } else {
                                binding.imageView.setImageDrawable(null)
                                binding.imageView.tag = signature.uuid
                                getViewModel().getJalnevelItemThumbnail(
                                    this@BasePhotoSelectActivity,
                                    signature.url(MediaFileSignatureCellSize.SMALL),
                                    signature.uuid,
                                    MediaFileSignatureCellSize.SMALL,
                                    object : BaseViewModel.Listener {
                                        override fun onLoaded(bitmap: Bitmap) {
                                            // Sets the bitmap only if the view still shows this
                                            // item. If the holder was rebound from uuid A to B
                                            // before A's bitmap arrived, the tag is B and A is
                                            // ignored.
                                            if (binding.imageView.tag == signature.uuid) {
                                                binding.imageView.setImageBitmap(bitmap)
                                            }
                                        }

                                        // On failure the cell stays blank.
                                        override fun onError() {
                                        }
                                    })
                            }
                        }
                    } else {
                        // Local photos load from their data path with the same 0.9f factor.
                        loadImageScaled(binding.imageView, items[position].data, 0.9f)
                    }
                }
            }
        }
    }

    /**
     * Maps grid scroll state to sheet state: dragging or settling hides the sheet, idle collapses
     * it, and any other state leaves it unchanged.
     */
    class BottomSheetScrollListener(private val behavior: BottomSheetBehavior<*>) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val newValue: Int? = when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> BottomSheetBehavior.STATE_COLLAPSED
                RecyclerView.SCROLL_STATE_DRAGGING -> BottomSheetBehavior.STATE_HIDDEN
                RecyclerView.SCROLL_STATE_SETTLING -> BottomSheetBehavior.STATE_HIDDEN
                else -> null
            }

            newValue?.let { behavior.state = newValue }
        }
    }

    /**
     * Each selected item is a square whose side is the strip height minus padding on both sides;
     * for example, a 120 px strip with 8 px padding gives 104 × 104. Reading the height here needs
     * the strip laid out, which the afterLayout setup ensures.
     */
    inner class SelectedPhotoViewHolder(val selectedBinding: PhotoSelectedItemViewBinding) :
        ItemViewHolder(selectedBinding.root) {
        init {
            val listView = this@BasePhotoSelectActivity.findViewById<RecyclerView>(R.id.selectedListView)
            val padding = selectedBinding.root.resources.getDimension(R.dimen.selected_photo_item_padding).toInt()
            val width = listView.height - padding * 2
            val height = listView.height - padding * 2
            itemView.layoutParams = RecyclerView.LayoutParams(width, height)
        }
    }

    inner class SelectedPhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater = LayoutInflater.from(this@BasePhotoSelectActivity)
        override fun getItemCount(): Int {
            // The count comes from getSelectedCount, while binding indexes selectedItems, so the
            // two have to describe the same list.
            return getViewModel().getSelectedCount()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPhotoViewHolder {
            return SelectedPhotoViewHolder(PhotoSelectedItemViewBinding.inflate(inflater))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates SelectedPhotoViewHolder.
            val binding = (holder as SelectedPhotoViewHolder).selectedBinding
            binding.position = position
            binding.item = getViewModel()
            binding.executePendingBindings()
            // Cleared for the same reason as in the grid: a stale thumbnail callback then finds a
            // different tag.
            binding.imageView.tag = null

            getViewModel().selectedItems.value?.let { items ->
                val target = items[position]
                // Items with a signature use the grid's cached-or-download path but load unscaled;
                // the others load from their local path.
                if (target.signature != null) {
                    target.signature?.let { signature ->
                        val path =
                            JalnevelUtil.getCachedImagePath(
                                this@BasePhotoSelectActivity,
                                signature.uuid,
                                MediaFileSignatureCellSize.SMALL
                            )
                        val file = File(path)
                        if (file.exists() && file.isFile) {
                            loadImage(binding.imageView, path)
                        } else {
                            binding.imageView.setImageDrawable(null)
                            binding.imageView.tag = signature.uuid
                            getViewModel().getJalnevelItemThumbnail(
                                this@BasePhotoSelectActivity,
                                signature.url(MediaFileSignatureCellSize.SMALL),
                                signature.uuid,
                                MediaFileSignatureCellSize.SMALL,
                                object : BaseViewModel.Listener {
                                    override fun onLoaded(bitmap: Bitmap) {
                                        if (binding.imageView.tag == signature.uuid) {
                                            binding.imageView.setImageBitmap(bitmap)
                                        }
                                    }

                                    override fun onError() {
                                    }
                                })
                        }
                    }
                } else {
                    loadImage(binding.imageView, items[position].path)
                }
            }
        }
    }

    /**
     * Hook run after each selectedItems change, once both lists are refreshed; empty by default.
     */
    protected open fun onPhotosChanged() {}

    /**
     * The views of this screen's layout, which the lists and the sheet look up by id, are always
     * there: the lookup is handed on as the platform gives it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T
}
