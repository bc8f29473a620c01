/*
 * Runs the photo-canvas editing screen: a pager with one detail fragment per canvas, a horizontal
 * strip of candidate photos led by an add button, and a list of covers. onCreate binds the layout
 * to the shared view model, sets up the navigation bar, registers observers for the view model's
 * live data, and only then installs the pager adapter. Observers and listeners get the activity
 * itself and call back into its refresh methods or read its binding through the companion. A crop
 * result copies the new transform onto the current frame's photo, then reloads image URLs and
 * every visible canvas.
 */
package jp.co.pridavia.okuru.ui.photocanvasedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.repository.OkuruApi
import app.frame.menu.FrameMenuPresenter
import app.media.util.JalnevelUtil
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder as BaseViewHolder
import app.fenleno.edit.CanvasPairObserver
import app.fenleno.edit.CoverListObserver
import app.fenleno.edit.CoverSelectionObserver
import app.fenleno.edit.ExchangeObserver
import app.fenleno.edit.PageChangeListener
import app.fenleno.edit.PagerButtonListener
import app.fenleno.edit.DummyViewSizer
import app.fenleno.edit.FenleNoEditBottomObserver
import app.fenleno.edit.FenleNoEditListRefreshObserver
import app.fenleno.edit.PreviewBinder as FenleNoListenerHolder
import app.fenleno.edit.FenleNoEditStateLambda as RefreshImageUrlsCallback
import app.ui.widget.decoration.RectPaddingItemDecoration as PaddingItemDecoration
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.FenleNo
import app.databinding.FenleNoEditBinding2 as ActivityFenleNoEditBinding
import app.databinding.PhotoCandidateAddItemBinding as PhotoCandidateAddItemViewBinding
import app.databinding.PhotoCandidateItemBinding as PhotoCandidateItemViewBinding
import app.databinding.PhotoCoverItemBindingBase as PhotoCoverItemViewBinding
import jp.co.pridavia.okuru.ui.common.view.FenleNoLayoutView
import jp.co.pridavia.okuru.ui.photocanvasedit.detail.FenleNoEditDetailFragment
import app.photocrop.bitmap.PhotoCropItem
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.scope.viewModel
import app.main.core.base.util.view.ext.afterLayout
import unnamed.FenleNoEditConfirmLambda as NavigationBarAction
import unnamed.FenleNoEditObserver
import unnamed.FenleNoEditObserver2
import unnamed.FenleNoObserver
import unnamed.ViewModelStoreProvider
import java.io.File

/**
 * 写真キャンバスの編集画面.
 */
public class FenleNoEditActivity : BaseActivity() {
    /**
     * Resolved through the Koin scope named "Edit" by a delegate, so the instance is looked up on
     * first access rather than at construction.
     */
    val viewModel: FenleNoEditViewModel by getKoin().getScope("Edit")
        .viewModel(owner = ViewModelStoreProvider(1, this))

    /**
     * Lazy because the intent is read only after the activity is attached; a missing extra gives
     * 1.
     */
    val requiredCount by lazy {
        intent.getIntExtra("REQUIRED_COUNT_KEY", 1)
    }

    /**
     * Launchers are registered in property initializers because the Activity Result API requires
     * registration before the activity is started. Only RESULT_OK with data is handled; the cast
     * throws if the crop item extra is absent.
     */
    val cropResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let {
                val cropItem =
                    it.getSerializableExtra("PARAM_CROP_ITEM") as PhotoCropItem
                // The transform is copied field by field onto the current frame's photo and
                // flagged as cropped; with no frame or photo nothing is copied, but the URL
                // refresh and canvas redraw below still run.
                viewModel.frameState.value?.photo?.let {
                    it.translationX = cropItem.translationX
                    it.translationY = cropItem.translationY
                    it.scale = cropItem.scale
                    it.rotationAngle = cropItem.rotationAngle
                    it.matrixValue = cropItem.matrixValue
                    it.cropping = true
                }
                viewModel.refreshImageUrls(RefreshImageUrlsCallback(viewModel))
                refreshAllPhotoCanvases()
            }
        }
    }

    /**
     * Any successful return rebinds the whole candidate strip, because the result carries no
     * information about which rows changed.
     */
    val pickResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            binding.thumbnailList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Set in onCreate; reading it earlier, including through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFenleNoEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any requireViewById call below, since those views exist only after the
        // content view is set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_canvas_edit)
        // The presenter is stored on the view model first because the binding reads it back from
        // there three lines later.
        viewModel.menuPresenter = FrameMenuPresenter(this, requireViewById<View>(R.id.editMenu))
        binding.viewModel = viewModel
        binding.editorTool = PagerButtonListener(viewModel, requireViewById<ViewPager>(R.id.fenleNoListView))
        binding.setCanvasItems(viewModel.menuPresenter)
        // Lets LiveData-backed binding expressions update with this activity's lifecycle.
        binding.lifecycleOwner = this
        // The view model observes the activity lifecycle directly, alongside the LiveData
        // observers registered below.
        lifecycle.addObserver(viewModel)

        // Fills the navigation bar's observable fields; both actions share one action type and are
        // told apart by the index passed in.
        viewModel.requestHelper.apply {
            progress.set(R.drawable.common_icon_home)
            title.set(getString(R.string.photo_canvas_edit_navigation_bar_title))
            hint.set(getString(R.string.calendar_edit_right_bar_button_item_title))

            endIndex.set(ContextCompat.getColor(this@FenleNoEditActivity, R.color.sunflower))

            primaryAction = NavigationBarAction(0, this@FenleNoEditActivity)
            secondaryAction = NavigationBarAction(1, this@FenleNoEditActivity)
        }

        // Horizontal strip; the decoration pads left and right with the same dimension and leaves
        // top and bottom at zero.
        binding.thumbnailList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val padding = resources.getDimension(R.dimen.selected_photo_item_padding).toInt()
        binding.thumbnailList.addItemDecoration(PaddingItemDecoration(padding, 0, padding, 0))
        // Position 0 of this adapter is the add button, so candidate rows are offset by one.
        binding.thumbnailList.adapter = CandidatePhotoAdapter()

        // Deferred until the pager has been laid out, when its measured size is available.
        requireViewById<ViewPager>(R.id.fenleNoListView).afterLayout(DummyViewSizer(this))

        // Every observer uses the activity as lifecycle owner, so updates arrive only while it is
        // active and stop when it is destroyed. Several observer types take a leading index that
        // selects which of their behaviours applies.
        viewModel.run {
            observeViewModel(this)
            editState.observe(
                this@FenleNoEditActivity,
                FenleNoEditBottomObserver(this@FenleNoEditActivity)
            )
            selectedCandidateLive.observe(
                this@FenleNoEditActivity,
                FenleNoEditObserver(
                    0,
                    this@FenleNoEditActivity
                )
            )
            menuHeaders.observe(this@FenleNoEditActivity, ExchangeObserver(this@FenleNoEditActivity))
            dialogLive.observe(
                this@FenleNoEditActivity,
                FenleNoEditListRefreshObserver(this@FenleNoEditActivity)
            )
            currentPage.observe(
                this@FenleNoEditActivity,
                FenleNoEditObserver(
                    1,
                    this@FenleNoEditActivity
                )
            )
            frameState.observe(
                this@FenleNoEditActivity,
                FenleNoObserver(0, this@FenleNoEditActivity)
            )
            coversLive.observe(
                this@FenleNoEditActivity,
                CoverListObserver(this@FenleNoEditActivity)
            )
            pairState.observe(
                this@FenleNoEditActivity,
                CanvasPairObserver(this@FenleNoEditActivity)
            )
            photoState.observe(this@FenleNoEditActivity, FenleNoObserver(1, this@FenleNoEditActivity))
            selectedCoverLive.observe(this@FenleNoEditActivity, CoverSelectionObserver(this@FenleNoEditActivity))
            voidSignalLive.observe(
                this@FenleNoEditActivity,
                FenleNoEditObserver2(0, this@FenleNoEditActivity)
            )
            menuFooters.observe(this@FenleNoEditActivity, FenleNoEditObserver2(1, this@FenleNoEditActivity))
        }

        // Runs after the observers are registered.
        setupPager()

        // Forces every binding expression to be re-evaluated now that the view model and all
        // helpers are attached.
        binding.invalidateAll()

        OkuruApi.startProductEdit(this, "START_PRODUCT_EDIT")
    }

    /**
     * Redraws frames and reloads the base image of every canvas page whose fragment is currently
     * added.
     */
    internal fun refreshAllPhotoCanvases() {
        val canvasListView = requireViewById<ViewPager>(R.id.fenleNoListView)
        // Before setupPager has installed the adapter this check fails and nothing is refreshed.
        if (canvasListView.adapter is CanvasPageAdapter) {
            (canvasListView.adapter as CanvasPageAdapter).getFragments().forEach {
                // Empty slots and detached fragments are skipped, since requireView throws when a
                // fragment has no view.
                if (it != null && it.isAdded) {
                    it.requireView().requireViewById<FenleNoLayoutView>(
                        R.id.fenleNoLayoutView
                    ).refreshFrames()

                    it.requireView().requireViewById<FenleNoLayoutView>(
                        R.id.fenleNoLayoutView
                    ).loadBaseImage()
                }
            }
        }
    }

    /**
     * Redraws only the pages whose fragment view model holds a canvas with the same id as the
     * given frame.
     */
    @JvmName("refreshFenleNo")
    internal fun refreshFenleNo(frame: FenleNo) {
        val canvasListView = requireViewById<ViewPager>(R.id.fenleNoListView)
        if (canvasListView.adapter is CanvasPageAdapter) {
            (canvasListView.adapter as CanvasPageAdapter).getFragments().forEach {
                if (it != null) {
                    if (it.isAdded) {
                        it.viewModel.fenleNoGift.photoCanvases.forEachIndexed { index, fenleNo ->
                            if (fenleNo.id == frame.id) {
                                it.requireView()
                                    .requireViewById<FenleNoLayoutView>(R.id.fenleNoLayoutView)
                                    .refreshFrames()
                                // The label targets the outer forEach, so after the first matching
                                // canvas this fragment's remaining canvases are skipped and the
                                // scan moves on to the next fragment.
                                return@forEach
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebinds every cover row; does nothing while the cover list has no adapter.
     */
    public fun notifyCoverListChanged() {
        requireViewById<RecyclerView>(R.id.coverList).adapter?.notifyDataSetChanged()
    }

    /**
     * Guarded on a null adapter so that repeated calls do not install a second adapter or add a
     * duplicate page listener.
     */
    fun setupPager() {
        if (requireViewById<ViewPager>(R.id.fenleNoListView).adapter == null) {
            requireViewById<ViewPager>(R.id.fenleNoListView).adapter = CanvasPageAdapter()
            requireViewById<ViewPager>(R.id.fenleNoListView)
                .addOnPageChangeListener(PageChangeListener(this))
        }
    }

    /**
     * Keeps its own list of the fragments it creates so the activity can reach their views for
     * refreshing.
     */
    private inner class CanvasPageAdapter :
        FragmentStatePagerAdapter(supportFragmentManager) {

        /**
         * One slot per page, null until getItem first builds that page.
         */
        private val fragments = mutableListOf<FenleNoEditDetailFragment?>()

        init {
            // The range 0..size is inclusive, so the list gets size+1 null slots; for example, 3
            // canvases give 4 slots, enough for positions 0 to 2.
            for (i in 0..viewModel.fenleNoGift.photoCanvases.size) {
                fragments.add(null)
            }
        }

        /**
         * A fragment is built once per position and reused afterwards; ARG_INDEX tells it which
         * canvas it edits.
         */
        override fun getItem(position: Int): Fragment {
            if (fragments[position] == null) {
                fragments[position] = FenleNoEditDetailFragment().apply {
                    arguments = Bundle().apply { putInt("ARG_INDEX", position) }
                }
            }
            return fragments[position]!!
        }

        /**
         * The page count is read live from the view model, while the fragment list is sized once
         * in init.
         */
        override fun getCount(): Int {
            return viewModel.fenleNoGift.photoCanvases.size
        }

        public fun getFragments(): MutableList<FenleNoEditDetailFragment?> {
            return fragments
        }

    }

    /**
     * Binds two row kinds: the add button at position 0 and one thumbnail for each backing
     * candidate after it.
     */
    private inner class CandidatePhotoAdapter : RecyclerView.Adapter<BindingViewHolder>() {
        private val inflater = LayoutInflater.from(this@FenleNoEditActivity)

        /**
         * Only position 0 is the add button; every other position is a candidate.
         */
        override fun getItemViewType(position: Int): Int {
            // 0: 追加ボタン, 1: 画像候補
            return if (position == 0) {
                0
            } else {
                1
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder {
            // The view type is passed where a position is expected, and the mapping gives the same
            // value back: type 0 yields 0 and the add holder, type 1 yields 1 and the candidate
            // holder.
            return when (getItemViewType(viewType)) {
                0 -> AddItemViewHolder(PhotoCandidateAddItemViewBinding.inflate(inflater))
                1 -> CandidateItemViewHolder(PhotoCandidateItemViewBinding.inflate(inflater))
                else -> throw IllegalStateException("Illegal State Error")
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            when (holder) {
                is AddItemViewHolder -> {
                    val binding = holder.binding
                    // The add row is marked under the padding decoration's ignore key.
                    binding.root.setTag(R.string.padding_item_decoration_ignore_key, true)
                    binding.setItem(viewModel)
                    binding.executePendingBindings()
                }
                is CandidateItemViewHolder -> {
                    val binding = holder.binding
                    // Shifts past the add button; adapter position 3 is candidate index 2.
                    val index = position - 1
                    binding.position = index
                    binding.candidate = viewModel.candidateSelector
                    binding.executePendingBindings()
                    // The row is tagged with the candidate whose download it waits for, if any.
                    binding.thumbnail.tag = null

                    // A candidate with a non-empty media uuid is loaded from the SMALL cache file
                    // when present, otherwise downloaded; one without a uuid uses its local path.
                    val uuid = viewModel.fenleNoGift.backingCandidateAssetIds[index]
                        ?.jalnevelMedia?.uuid
                    if (!uuid.isNullOrEmpty()) {
                        val size = MediaFileSignatureCellSize.SMALL
                        val cachedPath = JalnevelUtil.getCachedImagePath(
                            this@FenleNoEditActivity,
                            uuid,
                            size
                        )
                        // A cache hit loads straight from disk and leaves the tag null, so no
                        // pending download is associated with the row.
                        if (File(cachedPath).exists()) {
                            OkuruApi.dimensionFromDp(binding.thumbnail, cachedPath, 0.9f)
                        } else {
                            // The old image is cleared so a recycled row does not show the
                            // previous candidate while the download runs.
                            binding.thumbnail.setImageDrawable(null)
                            binding.thumbnail.tag = uuid
                            val listener = FenleNoListenerHolder(binding)
                            viewModel.fenleNoGift.backingCandidateAssetIds[index]
                                ?.jalnevelMedia?.let {
                                    viewModel.getJalnevelItemThumbnail(
                                        this@FenleNoEditActivity,
                                        it.url(size),
                                        it.uuid,
                                        size,
                                        listener
                                    )
                                }
                        }
                    } else {
                        // An empty path is used when the candidate or its path is null.
                        val path = viewModel.fenleNoGift.backingCandidateAssetIds[index]
                            ?.path ?: ""
                        OkuruApi.dimensionFromDp(binding.thumbnail, path, 0.9f)
                    }
                }
                else -> return
            }
        }

        /**
         * For example, 4 candidates give 5 rows: the add button plus positions 1 to 4, which map
         * to indices 0 to 3.
         */
        override fun getItemCount(): Int {
            return viewModel.fenleNoGift.backingCandidateAssetIds.size + 1 // 候補画像 + 追加ボタン
        }
    }

    private inner class AddItemViewHolder(val binding: PhotoCandidateAddItemViewBinding) :
        BindingViewHolder(binding)

    private inner class CandidateItemViewHolder(val binding: PhotoCandidateItemViewBinding) :
        BindingViewHolder(binding)

    /**
     * Lists the covers held in coversLive, one row per cover.
     */
    inner class CoverAdapter : RecyclerView.Adapter<CoverViewHolder>() {

        private val inflater = LayoutInflater.from(this@FenleNoEditActivity)

        /**
         * A null list counts as zero rows, so onBindViewHolder is called only when the list
         * exists.
         */
        override fun getItemCount(): Int = viewModel.coversLive.value.let {
            it?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CoverViewHolder {
            return CoverViewHolder(PhotoCoverItemViewBinding.inflatePhotoCover(inflater))
        }

        override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
            with (holder.binding) {
                setPosition(position)
                setCoverState(this@FenleNoEditActivity.viewModel)
                // The non-null assertion relies on getItemCount being zero whenever coversLive
                // holds null.
                setCover(this@FenleNoEditActivity.viewModel.coversLive.value!![position])
                executePendingBindings()
            }
        }
    }

    inner class CoverViewHolder(val binding: PhotoCoverItemViewBinding) :
        BaseViewHolder(binding.root)

    /**
     * Abstract so the candidate adapter can branch on its two concrete subtypes; any other holder
     * is ignored during binding.
     */
    private abstract inner class BindingViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding.root)

    companion object {
        /** The screen's binding, for the observers and listeners that rebind it. */
        @JvmStatic
        fun getBinding(activity: FenleNoEditActivity): ActivityFenleNoEditBinding = activity.binding
    }
}
