/*
 * An activity hosting a card layout editor, with a pager of card pages, a horizontal row of
 * candidate photos that opens with an add row, and a list of covers. A view model from the Koin
 * scope "Edit" holds the state, and onCreate wires its LiveData fields to observer classes that
 * call back into the public refresh methods here. Two result launchers handle the crop screen and
 * album selection and write their results back through the view model. Card pages are fragments
 * cached by position so the refresh methods can reach their layout views directly.
 */
package jp.co.pridavia.okuru.ui.quabeno

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoCandidateAddItemBinding as PhotoCandidateAddItemViewBinding
import app.databinding.PhotoCandidateItemBinding as PhotoCandidateItemViewBinding
import app.databinding.QuabeNoBinding3 as QuabeNoBinding
import app.databinding.PhotoCoverItemBindingBase as PhotoCoverItemViewBinding
import app.media.util.JalnevelUtil
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.frame.menu.FrameMenuPresenter
import app.quabeno.BitmapPreviewListener
import app.quabeno.CoverListObserver
import app.quabeno.CoverSelectedObserver
import app.quabeno.EditStateObserver
import app.quabeno.EditToggleAction
import app.quabeno.ExchangeObserver
import app.quabeno.PageButtonListener
import app.quabeno.PagerChangeListener
import app.quabeno.PhotoCardLayoutResizer
import app.quabeno.PhotoCardPairObserver
import app.quabeno.ScrollTargetObserver
import app.photocrop.bitmap.PhotoCropItem
import app.main.core.base.util.view.ext.afterLayout as addLayoutListener
import app.data.repository.OkuruApi.BindingAdapters.setImageFromPath as loadImage
import jp.co.pridavia.okuru.util.logEvent as startTutorial
import androidx.fragment.app.FragmentStatePagerAdapter
import java.io.File
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.PhotoCard
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView
import jp.co.pridavia.okuru.ui.quabeno.detail.QuabeNoDetailFragment
import unnamed.PhotoCardObserver
import unnamed.QuabeNoCandidateObserver
import unnamed.QuabeNoConfirmLambda
import unnamed.QuabeNoObserver
import app.util.AppUtils
import kotlinx.android.synthetic.main.activity_photo_card_edit.*
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

/**
 * カードレイアウト編集画面
 */
class QuabeNoActivity : BaseActivity() {
    /**
     * Resolved from the Koin scope "Edit" with this activity as owner, so it lives as long as this
     * activity's ViewModelStore.
     */
    val viewModel: QuabeNoViewModel by getKoin().getScope("Edit").viewModel(owner = {
        ViewModelOwner.from(this)
    })

    /**
     * Set at the start of onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: QuabeNoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the synthetic views (editMenu, photoCardListView, candidatePhotoList)
        // are read below, since they are looked up in the layout set here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_card_edit)
        viewModel.menuPresenter = FrameMenuPresenter(this, editMenu)
        binding.setViewModel(viewModel)
        binding.thumbnailAdapter = PageButtonListener(viewModel, photoCardListView)
        binding.frameAdapter = viewModel.menuPresenter
        binding.lifecycleOwner = this

        // Registered as a lifecycle observer, so the view model receives this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        viewModel.requestHelper.apply {
            progress.set(R.drawable.common_icon_home)
            title.set(getString(R.string.photo_card_edit_navigation_bar_title))
            hint.set(getString(R.string.calendar_edit_right_bar_button_item_title))
            endIndex.set(ContextCompat.getColor(this@QuabeNoActivity, R.color.sunflower))
            // The bar buttons dispatch to the two confirm methods below; the lambdas capture this
            // activity.
            viewModel.requestHelper.primaryAction = {
                confirmQuitByHomeButton()
            }
            viewModel.requestHelper.secondaryAction = {
                confirmQuitByForwardButton()
            }
        }

        candidatePhotoList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The dimension is truncated to whole pixels, and the same value is used for the left and
        // right spacing with none on the top or bottom.
        val spacing = (resources.getDimension(R.dimen.selected_photo_item_padding)).toInt()
        AppUtils.addGridSpacingDecoration(spacing, 0, spacing, 0, candidatePhotoList)
        candidatePhotoList.adapter = CandidateAdapter()
        // The resizer is attached as a layout listener, so it runs once the pager has been
        // measured.
        photoCardListView.addLayoutListener(PhotoCardLayoutResizer(this))

        observeViewModel(viewModel)

        viewModel.covers.observe(this, CoverListObserver(this))
        // The integer given to QuabeNoCandidateObserver, PhotoCardObserver and QuabeNoObserver
        // picks which branch of that shared class handles the value, so frameState uses 0 and
        // photoState uses 1 of the same class.
        viewModel.selectedCandidateIndex.observe(this, QuabeNoCandidateObserver<Int>(0, this))
        viewModel.editState.observe(this, EditStateObserver(this))
        viewModel.navigation.observe(this, ScrollTargetObserver(this))
        viewModel.currentPage.observe(this, Observer {
            if (it != null) {
                // The cover list marks the cover of the page shown (isCoverValid reads currentPage).
                refreshCandidateList()
            }
        })
        viewModel.frameState.observe(this, PhotoCardObserver<PhotoCard>(0, this))
        viewModel.menuHeaders.observe(this, ExchangeObserver(this))
        viewModel.pairState.observe(this, PhotoCardPairObserver(this))
        viewModel.photoState.observe(this, PhotoCardObserver<PhotoCard>(1, this))
        viewModel.selectedCover.observe(this, CoverSelectedObserver(this))
        viewModel.resetTrigger.observe(this, QuabeNoObserver<Void?>(0, this))
        viewModel.menuFooters.observe(this, QuabeNoObserver<Void>(1, this))

        // Only runs after the observers are in place; the adapter reads viewModel.gift.photoCards
        // to size itself.
        setupPager()

        // Forces every binding expression to be evaluated again now that the view model, adapters
        // and presenter are all assigned.
        binding.invalidateAll()

        startTutorial("START_PRODUCT_EDIT")
    }

    override fun onStart() {
        super.onStart()
        // The shown flag is set after starting, so returning to this screen later (onStart again)
        // does not replay the tutorial.
        if (!viewModel.payload.shown) {
            startTutorialDelayed()
            viewModel.payload.shown = true
        }
    }

    /** The home button of the bar: asks whether to leave the editor for home. */
    fun confirmQuitByHomeButton() {
        QuabeNoConfirmLambda(0, this).invoke()
    }

    /** The forward button of the bar: checks the cards, then goes on to the message card. */
    fun confirmQuitByForwardButton() {
        QuabeNoConfirmLambda(1, this).invoke()
    }

    /** The view of this id in the screen, for the Java observers that cannot read the synthetic views. */
    fun findCachedView(id: Int): android.view.View? = findViewById(id)

    fun refreshCandidateList() {
        // Rebinds every row of coverList; if that list has no adapter, nothing happens.
        coverList.adapter?.notifyDataSetChanged()
    }

    fun refreshCardLayout(frame: PhotoCard) {
        // Returns quietly until setupPager has installed the adapter.
        if (photoCardListView.adapter !is CardPageAdapter) return
        val adapter = photoCardListView.adapter as CardPageAdapter
        // Only pages whose fragment exists and is attached are touched; null slots and detached
        // fragments are skipped. In a page, the loop stops at the first card whose id matches, but
        // later pages are still checked.
        adapter.pages.forEach { page ->
            if (page != null && page.isAdded) {
                for (photoCard in page.viewModel.gift.photoCards) {
                    if (photoCard.id == frame.id) {
                        // The non-null assertion throws if the page view has no
                        // photoCardLayoutView.
                        page.requireView().findViewById<PhotoCardLayoutView>(R.id.photoCardLayoutView)!!.refreshFrames()
                        break
                    }
                }
            }
        }
    }

    fun refreshCardLayouts() {
        // Unlike refreshCardLayout, this redraws every attached page and also reloads its base
        // image.
        if (photoCardListView.adapter !is CardPageAdapter) return
        val adapter = photoCardListView.adapter as CardPageAdapter
        adapter.pages.forEach { page ->
            if (page != null && page.isAdded) {
                page.requireView().findViewById<PhotoCardLayoutView>(R.id.photoCardLayoutView)!!.refreshFrames()
                page.requireView().findViewById<PhotoCardLayoutView>(R.id.photoCardLayoutView)!!.loadBaseImage()
            }
        }
    }

    fun setupPager() {
        // The null check keeps repeated calls from adding the page change listener twice.
        if (photoCardListView.adapter == null) {
            photoCardListView.adapter = CardPageAdapter()
            photoCardListView.addOnPageChangeListener(PagerChangeListener(this))
        }
    }

    private val requiredCount by lazy {
        // Read once, on first use, from the launching intent; the default is 1 when the extra is
        // absent.
        intent.getIntExtra("REQUIRED_COUNT_KEY", 1)
    }

    /**
     * Registered as a property initializer, because registerForActivityResult has to be called
     * before the activity is started.
     */
    private val cropResultLauncher = registerForActivityResult(StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let { data ->
                val item = data.getSerializableExtra("PARAM_CROP_ITEM") as PhotoCropItem
                // The crop values go onto the photo of the selected frame; with no frame or photo
                // selected nothing is copied, but the refresh below still runs.
                viewModel.frameState.value?.photo?.let {
                    it.translationX = item.translationX
                    it.translationY = item.translationY
                    it.scale = item.scale
                    it.rotationAngle = item.rotationAngle
                    it.matrixValue = item.matrixValue
                    it.cropping = true
                }
                viewModel.apply {
                    // Image URLs are rebuilt and the selection is cleared, so the edited photo is
                    // drawn again from the new crop.
                    refreshImageUrls(EditToggleAction(this))
                    resetSelection()
                }
            }
        }
    }

    /** Opens the crop screen; its result is copied onto the photo of the selected card. */
    fun launchCrop(intent: Intent) = cropResultLauncher.launch(intent)

    /** Opens the album to add candidates; the candidate list is rebound on return. */
    fun launchAlbumSelect(intent: Intent) = candidateResultLauncher.launch(intent)

    /** How many photos the album selection asks for. */
    fun requiredAssetCount(): Int = requiredCount

    private val candidateResultLauncher = registerForActivityResult(StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Any result other than RESULT_OK leaves the list unchanged.
            candidatePhotoList.adapter?.notifyDataSetChanged()
        }
    }

    inner class CardPageAdapter : FragmentStatePagerAdapter(supportFragmentManager) {
        /**
         * One slot per position, null until getItem builds that page's fragment.
         */
        val pages: MutableList<QuabeNoDetailFragment?> = mutableListOf()

        init {
            // The range is inclusive, so for 3 cards it adds 4 slots (0 to 3) while getCount
            // reports 3.
            for (i in FIRST_INDEX..viewModel.gift.photoCards.size) {
                pages.add(null)
            }
        }

        override fun getItem(position: Int): Fragment {
            // Each fragment is made once per position and cached, so the refresh methods and the
            // pager reach the same instance.
            if (pages[position] == null) {
                pages[position] = QuabeNoDetailFragment().apply {
                    arguments = Bundle().apply {
                        putInt("ARG_INDEX", position)
                    }
                }
            }
            return pages[position]!!
        }

        override fun getCount(): Int {
            // Read live from the view model, so the count follows the current card list.
            return viewModel.gift.photoCards.size
        }
    }

    inner class CoverAdapter : RecyclerView.Adapter<CoverViewHolder>() {

        private val inflater = LayoutInflater.from(this@QuabeNoActivity)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
            val binding = PhotoCoverItemViewBinding.inflatePhotoCover(inflater)
            return CoverViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
            with(holder.binding) {
                setPosition(position)
                setCoverState(viewModel)
                // The non-null assertion is only reached when getItemCount found a list, since a
                // null list gives 0 rows.
                setCover(viewModel.covers.value!![position])
            }
            // Applied at once so the row shows the bound cover before RecyclerView measures it.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.covers.value?.size ?: 0
        }
    }

    inner class CoverViewHolder(val binding: PhotoCoverItemViewBinding) : ItemViewHolder(binding.root)

    inner class CandidateAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        private val inflater = LayoutInflater.from(this@QuabeNoActivity)

        override fun getItemViewType(position: Int): Int {
            // Adapter position 0 is always the add row, and every later position is a candidate.
            return if (position == FIRST_INDEX) 0 else 1 // 0: Add, 1: Item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The view type is passed back through getItemViewType as though it were a position:
            // type 0 maps to 0 (add row) and type 1 maps to 1 (candidate row).
            return when (getItemViewType(viewType)) {
                0 -> {
                    val binding = PhotoCandidateAddItemViewBinding.inflate(inflater)
                    CandidateAddViewHolder(binding)
                }
                1 -> {
                    val binding = PhotoCandidateItemViewBinding.inflate(inflater)
                    CandidateItemViewHolder(binding)
                }
                else -> error("Illegal State Error")
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            when (holder) {
                is CandidateAddViewHolder -> {
                    with(holder.binding) {
                        root.setTag(R.string.padding_item_decoration_ignore_key, true)
                        setItem(viewModel)
                    }
                    holder.binding.executePendingBindings()
                }
                is CandidateItemViewHolder -> {
                    with(holder.binding) {
                        // Adapter positions are shifted by one for the add row, so adapter
                        // position 1 binds candidate 0.
                        setPosition(position - 1)
                        setCandidate(viewModel.photoIndexRules)
                    }
                    holder.binding.executePendingBindings()
                    // The row is tagged with the candidate whose download it waits for, if any.
                    holder.binding.thumbnail.tag = null
                    val item = viewModel.gift.backingCandidateAssetIds[position - 1]
                    // A missing media entry or uuid gives an empty id, which sends the row to the
                    // local path branch.
                    val id = item?.jalnevelMedia?.uuid.orEmpty()
                    if (id.isNotEmpty()) {
                        val size = MediaFileSignatureCellSize.SMALL
                        val path = JalnevelUtil.getCachedImagePath(
                            this@QuabeNoActivity,
                            id, size
                        )
                        val file = File(path)
                        // A SMALL thumbnail already in the cache is loaded straight from disk;
                        // otherwise the download is requested.
                        if (file.exists()) {
                            holder.binding.thumbnail.loadImage(path, 0.9f)
                        } else {
                            // The old drawable is cleared, so a recycled row does not show another
                            // candidate's photo while the download runs.
                            holder.binding.thumbnail.setImageDrawable(null)
                            holder.binding.thumbnail.tag = id
                            viewModel.gift.backingCandidateAssetIds[position - 1]?.jalnevelMedia?.let { media ->
                                viewModel.getJalnevelItemThumbnail(
                                    this@QuabeNoActivity,
                                    media.url(size),
                                    media.uuid,
                                    size,
                                    BitmapPreviewListener(holder.binding)
                                )
                            }
                        }
                    } else {
                        // A null path becomes an empty string passed to loadImage.
                        holder.binding.thumbnail.loadImage(
                            viewModel.gift.backingCandidateAssetIds[position - 1]?.path.orEmpty(),
                            0.9f
                        )
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // Always one more than the candidate count, so with no candidates only the add row is
            // shown.
            return 1 + viewModel.gift.backingCandidateAssetIds.size
        }
    }

    /**
     * A shared base lets one adapter hold both row types, and onBindViewHolder dispatches on the
     * concrete holder class.
     */
    abstract inner class BaseViewHolder(binding: ViewDataBinding) : ItemViewHolder(binding.root)
    inner class CandidateAddViewHolder(val binding: PhotoCandidateAddItemViewBinding) : BaseViewHolder(binding)
    inner class CandidateItemViewHolder(val binding: PhotoCandidateItemViewBinding) : BaseViewHolder(binding)

    companion object {
        /**
         * Used both as the first pager slot and as the position of the candidate add row.
         */
        const val FIRST_INDEX = 0
    }
}
