package jp.co.pridavia.okuru.ui.walldecoredit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.brareto.edit.BraretoPageClickListener
import app.brareto.edit.CoverListObserver
import app.brareto.edit.FrameMessageObserver
import app.brareto.edit.PagerRefreshObserver
import app.brareto.edit.RefreshSelectionLambda
import app.databinding.BraretoEditBinding
import app.frame.menu.FrameMenuPresenter
import app.databinding.PhotoCandidateAddItemBinding
import app.databinding.PhotoCandidateItemBinding
import app.databinding.PhotoCoverItemBindingBase
import app.fenleno.edit.PreviewBinder
import app.data.repository.OkuruApi
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.photocrop.bitmap.PhotoCropItem
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.ui.walldecoredit.detail.BraretoEditDetailFragment
import jp.co.pridavia.okuru.util.logEvent
import jp.co.pridavia.okuru.util.value
import app.media.util.JalnevelUtil
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import unnamed.BrareToObserver
import unnamed.BraretoCandidateObserver
import unnamed.BraretoEditAlertAction
import unnamed.BraretoEditObserver
import unnamed.BraretoEditObserver2
import java.io.File

/**
 * The wall decor editor (job 43): one page per wall decor in a pager, the cover choices and the
 * candidate photos below it. Opened from the album selection and from a saved draft; the order
 * preview follows.
 */
class BraretoEditActivity : BaseActivity() {

    /** From the Koin scope "Edit", owned by this activity like the other editors' view models. */
    val viewModel: BraretoEditViewModel by getKoin().getScope("Edit")
        .viewModel(owner = { ViewModelOwner.from(this) })

    /** The crop screen hands back the new transform of the selected wall decor's photo. */
    @JvmField
    val cropResultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val item = result.data?.getSerializableExtra("PARAM_CROP_ITEM") as? PhotoCropItem
                if (item != null) {
                    viewModel.frameState.value?.photo?.run {
                        translationX = item.translationX
                        translationY = item.translationY
                        scale = item.scale
                        rotationAngle = item.rotationAngle
                        matrixValue = item.matrixValue
                        cropping = true
                    }
                    // As the photo canvas editor does: the covers' image URLs are fetched anew
                    // (RefreshSelectionLambda then hands the chosen wall decor on to photoState),
                    // and every page is redrawn with the new crop.
                    viewModel.refreshImageUrls(RefreshSelectionLambda(viewModel))
                    refreshAllLayouts()
                }
                viewModel.resetPageState()
            }
        }

    /** The album selection may have added candidates, so the candidate list is rebound. */
    @JvmField
    val candidateResultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                findViewById<RecyclerView>(R.id.candidatePhotoList)?.adapter?.notifyDataSetChanged()
            }
        }

    lateinit var binding: BraretoEditBinding

    /** The number of photos the product needs (1 when the caller gives none). */
    @JvmField
    val requiredCount: Lazy<Int> = lazy { intent.getIntExtra(REQUIRED_COUNT_KEY, 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brareto_edit)
        viewModel.menuPresenter = FrameMenuPresenter(this, findViewById<View>(R.id.editMenu)!!)
        binding.setViewModel(viewModel)
        binding.setAdapter(viewModel.menuPresenter)
        // The page buttons move the pager of wall decors (next on the first page, back on the last).
        binding.setPresenter(BraretoPageClickListener(viewModel, findViewById(R.id.braretoListView)!!))
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)

        with(viewModel.requestHelper) {
            progress.value = R.drawable.common_icon_home
            title.value = getString(R.string.brareto_edit_navigation_bar_title)
            hint.value = getString(R.string.calendar_edit_right_bar_button_item_title)
            endIndex.value = ContextCompat.getColor(this@BraretoEditActivity, R.color.sunflower)
            primaryAction = { BraretoEditAlertAction(0, this@BraretoEditActivity).invoke() }
            secondaryAction = { BraretoEditAlertAction(1, this@BraretoEditActivity).invoke() }
        }

        // The candidate photos (the add button first), as in the other gift editors.
        findViewById<RecyclerView>(R.id.candidatePhotoList)!!.apply {
            layoutManager = LinearLayoutManager(this@BraretoEditActivity, RecyclerView.HORIZONTAL, false)
            val padding = resources.getDimension(R.dimen.selected_photo_item_padding).toInt()
            setPadding(padding, 0, padding, 0)
            adapter = CandidateAdapter()
        }

        observeViewModel(viewModel)
        viewModel.apply {
            pageState.observe(this@BraretoEditActivity, FrameMessageObserver(this@BraretoEditActivity))
            covers.observe(this@BraretoEditActivity, CoverListObserver(this@BraretoEditActivity))
            calendarEvent.observe(this@BraretoEditActivity, PagerRefreshObserver(this@BraretoEditActivity))
            frameState.observe(this@BraretoEditActivity, BrareToObserver(0, this@BraretoEditActivity))
            photoState.observe(this@BraretoEditActivity, BrareToObserver(1, this@BraretoEditActivity))
            selectedCandidateIndex.observe(this@BraretoEditActivity, BraretoCandidateObserver(0, this@BraretoEditActivity))
            // The page shown marks its cover in the cover list; a chosen cover goes on that page's wall decor.
            currentPage.observe(this@BraretoEditActivity, BraretoCandidateObserver(1, this@BraretoEditActivity))
            selectedCover.observe(this@BraretoEditActivity) { cover ->
                gift.brareto[currentPage.value!!]?.apply { frontCoverId = cover.id; converImageUrl = cover.originalImageUrl }
                refreshAllLayouts(); refreshCoverList()
            }
            // The frame menu: "replace" switches to photo exchange, "trim" opens the crop screen.
            menuHeaders.observe(this@BraretoEditActivity, BraretoEditObserver(0, this@BraretoEditActivity))
            menuFooters.observe(this@BraretoEditActivity, BraretoEditObserver2(1, this@BraretoEditActivity))
            // The add-photo button and the candidate list's add item open the album for more candidates.
            closeEvent.observe(this@BraretoEditActivity, BraretoEditObserver2(0, this@BraretoEditActivity))
        }
        logEvent("START_PRODUCT_EDIT")
    }

    override fun onStart() {
        super.onStart()
        // The tutorial is scheduled once per edit payload, as in the other editors.
        viewModel.payload.apply {
            if (!shown) {
                startTutorialDelayed()
                shown = true
            }
        }
    }

    /** Puts one detail page per wall decor into the pager; called once the covers are known. */
    fun setupPager() {
        val pager = findViewById<ViewPager>(R.id.braretoListView) ?: return
        if (pager.adapter == null) {
            pager.adapter = PagerAdapter(supportFragmentManager)
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    viewModel.currentPage.value = position
                    // The page buttons show for the page now on screen.
                    binding.invalidateAll()
                }
            })
            // The page buttons read the page count once the pager has its pages.
            binding.invalidateAll()
        }
    }

    fun refreshCoverList() {
        findViewById<RecyclerView>(R.id.coverList)?.adapter?.notifyDataSetChanged()
    }

    /** Redraws every page that is on screen. */
    fun refreshAllLayouts() {
        pagerFragments().forEach { it.refreshLayout() }
    }

    /** Redraws the page that shows [brareTo]. */
    fun updateBraretoLayout(brareTo: BrareTo) {
        val index = viewModel.gift.brareto.indexOfFirst { it?.id == brareTo.id }
        pagerFragments().filter { it.pageIndex == index }.forEach { it.refreshLayout() }
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    fun showMessageDialog(title: String?, message: String?, listener: ((dialog: Any, which: Any) -> Unit)?) =
        showAlert(title, message, listener)

    private fun pagerFragments(): List<BraretoEditDetailFragment> =
        ((findViewById<ViewPager>(R.id.braretoListView)?.adapter as? PagerAdapter)?.fragments ?: emptyList())
            .filterNotNull().filter { it.isAdded }

    /** One detail fragment per wall decor of the gift, kept so the pages can be redrawn. */
    inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        val fragments: MutableList<BraretoEditDetailFragment?> =
            MutableList(viewModel.gift.brareto.size) { null }

        override fun getCount(): Int = viewModel.gift.brareto.size

        // The pager asks for a page only when it has none for it, so each call makes a new one.
        override fun getItem(position: Int): Fragment =
            BraretoEditDetailFragment().also {
                it.arguments = bundleOf("ARG_INDEX" to position)
                fragments[position] = it
            }

        // Pages restored from saved state come back here without getItem, so they are kept too.
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also {
                if (it is BraretoEditDetailFragment) fragments[position] = it
            }
    }

    /** The covers to choose from, each bound with the view model as its selection rules. */
    inner class CoverAdapter : RecyclerView.Adapter<CoverViewHolder>() {
        override fun getItemCount(): Int = viewModel.covers.value?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder =
            CoverViewHolder(PhotoCoverItemBindingBase.inflatePhotoCover(layoutInflater))

        override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
            with(holder.binding) {
                setPosition(position)
                setCoverState(viewModel)
                setCover(viewModel.covers.value!![position])
                executePendingBindings()
            }
        }
    }

    inner class CoverViewHolder(val binding: PhotoCoverItemBindingBase) : ItemViewHolder(binding.root)

    /** The add item at position 0, then the gift's candidate photos; a tap on one goes to the view model's rules. */
    inner class CandidateAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int = viewModel.gift.candidateAssetIds().size + 1

        override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            if (viewType == 0) AddItemViewHolder(PhotoCandidateAddItemBinding.inflate(layoutInflater))
            else CandidateViewHolder(PhotoCandidateItemBinding.inflate(layoutInflater))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            if (holder is AddItemViewHolder) {
                holder.binding.root.setTag(R.string.padding_item_decoration_ignore_key, true)
                holder.binding.setItem(viewModel)
                holder.binding.executePendingBindings()
                return
            }
            val binding = (holder as CandidateViewHolder).binding
            val index = position - 1
            binding.position = index
            binding.candidate = viewModel.candidateCallback
            binding.executePendingBindings()
            // The row is tagged with the candidate whose download it waits for, if any.
            binding.thumbnail.tag = null
            val item = viewModel.gift.candidateAssetIds()[index]
            val media = item.jalnevelMedia
            if (media != null && media.uuid.isNotEmpty()) {
                val size = MediaFileSignatureCellSize.SMALL
                val cached = JalnevelUtil.getCachedImagePath(this@BraretoEditActivity, media.uuid, size)
                if (File(cached).exists()) {
                    OkuruApi.dimensionFromDp(binding.thumbnail, cached, 0.9f)
                } else {
                    binding.thumbnail.setImageDrawable(null)
                    binding.thumbnail.tag = media.uuid
                    viewModel.getJalnevelItemThumbnail(this@BraretoEditActivity, media.url(size), media.uuid, size, PreviewBinder(binding))
                }
            } else {
                OkuruApi.dimensionFromDp(binding.thumbnail, item.path ?: "", 0.9f)
            }
        }
    }

    inner class AddItemViewHolder(val binding: PhotoCandidateAddItemBinding) : ItemViewHolder(binding.root)

    inner class CandidateViewHolder(val binding: PhotoCandidateItemBinding) : ItemViewHolder(binding.root)

    companion object {
        const val ZERO_INDEX = 0
        private const val REQUIRED_COUNT_KEY = "REQUIRED_COUNT_KEY"
    }
}
