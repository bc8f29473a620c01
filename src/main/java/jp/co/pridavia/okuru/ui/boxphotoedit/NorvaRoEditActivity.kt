/*
 * Runs a photo-editing screen where photos sit in frames across pager pages, with a horizontal
 * strip of candidate photos and a list of covers. onCreate inflates the layout, puts the view
 * model into data binding, builds the pager and candidate adapters, then subscribes observer
 * objects to the view model's live data, so most reactions to state changes happen in those
 * observers. Two result launchers bring back a crop result or an album selection. The required
 * count survives recreation through the saved-instance bundle, and the companion helpers walk the
 * pager's attached fragments to redraw their frames.
 */
package jp.co.pridavia.okuru.ui.boxphotoedit

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.NorvaRo
import app.databinding.NorvaRoEditBinding
import app.databinding.PhotoCoverItemBindingBase as PhotoCoverItemViewBinding
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.ui.boxphotoedit.candidate.PhotoCandidateAdapter
import app.ui.boxphotoedit.pager.NorvaRoPagerAdapter as NorvaRoEditDetailAdapter
import app.frame.menu.FrameMenuPresenter
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropItem
import jp.co.pridavia.okuru.util.extension.common.doOnSizeReady
import jp.co.pridavia.okuru.util.extension.common.trackEvent
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import app.norvaro.edit.callback.CandidateListObserver
import app.norvaro.edit.callback.CoverListObserver
import app.norvaro.edit.callback.CoverSelectedObserver
import app.norvaro.edit.callback.DummyViewSizer
import app.norvaro.edit.callback.EditModeObserver
import app.norvaro.edit.callback.ExchangePhotoObserver
import app.norvaro.edit.callback.NorvaRoPairObserver
import app.norvaro.edit.callback.OrderPreviewObserver
import app.norvaro.edit.callback.PagerChangeListener
import app.norvaro.edit.callback.PagerNavigationClickListener
import app.norvaro.edit.callback.PhotoPanelObserver
import app.norvaro.edit.callback.SaveStateUpdater
import jp.co.pridavia.okuru.util.value
import unnamed.NorvaRoEditAction
import unnamed.NorvaRoEditNavigator
import unnamed.NorvaRoObserver

class NorvaRoEditActivity : BaseActivity() {

    /**
     * Resolved lazily from the Koin scope named "Edit" with this activity as owner, so it is first
     * created when onCreate touches it.
     */
    val viewModel: NorvaRoEditViewModel by getKoin().getScope("Edit").viewModel(owner = { ViewModelOwner.from(this, this) })

    @JvmField
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A cancelled crop, or an OK result without an intent, leaves the photo untouched.
            val data = it.data ?: return@registerForActivityResult
            val item = data.getSerializableExtra("PARAM_CROP_ITEM") as PhotoCropItem
            // Apply the crop result to the photo of the selected frame
            viewModel.frameState.value?.photo?.let { photo ->
                photo.translationX = item.offsetX
                photo.translationY = item.offsetY
                photo.scale = item.scale
                photo.rotationAngle = item.rotationDegree
                photo.matrixValue = item.lastMatrix
                // Marks the photo as cropped in addition to storing the offsets, scale, rotation
                // and matrix from the crop screen.
                photo.cropping = true
            }
            // Runs after the photo fields change so the refresh sees the new crop values; the
            // selection is cleared only afterwards.
            viewModel.refreshImageUrls(SaveStateUpdater(viewModel))
            viewModel.clearSelection()
        }
    }

    @JvmField
    val albumSelectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // No result data is read; the whole candidate strip is redrawn instead.
            val photoList = binding.candidatePhotoList
            photoList.adapter?.notifyDataSetChanged()
        }
    }

    lateinit var binding: NorvaRoEditBinding
    @JvmField
    var requiredCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_box_photo_edit)
        // Must be set before binding.adapter reads menuPresenter a few lines below, or the binding
        // would get null.
        viewModel.menuPresenter = FrameMenuPresenter(this, findViewById<View>(R.id.editMenu)!!)
        binding.setViewModel(viewModel)
        binding.setPresenter(PagerNavigationClickListener(viewModel, binding.norvaRoListView))
        binding.adapter = viewModel.menuPresenter
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        // A saved bundle wins over the intent, so a value of 3 from the launching intent is
        // written out in onSaveInstanceState and read back as 3 after a rotation; on a first
        // launch without the extra it becomes 1.
        requiredCount = savedInstanceState?.getInt("REQUIRED_COUNT_KEY") ?: intent.getIntExtra(
            "REQUIRED_COUNT_KEY",
            1,
        )
        viewModel.screenState.apply {
            progress.value = R.drawable.common_icon_home
            title.value = getString(R.string.box_photo_edit_navigation_bar_title)
            hint.value = getString(R.string.box_photo_edit_right_bar_button_item_title)
            // Resolved through ContextCompat so the colour honours this activity's theme.
            endIndex.value = ContextCompat.getColor(this@NorvaRoEditActivity, R.color.sunflower)
            // The same action class is built with 0 and 1 to give two separate handlers.
            primaryAction = NorvaRoEditAction(0, this@NorvaRoEditActivity)
            secondaryAction = NorvaRoEditAction(1, this@NorvaRoEditActivity)
        }
        doOnSizeReady(binding.norvaRoListView, DummyViewSizer(this))
        // Guards against adding a second adapter and page listener to the same pager view.
        if (binding.norvaRoListView.adapter == null) {
            binding.norvaRoListView.adapter = NorvaRoEditDetailAdapter(viewModel, supportFragmentManager)
            binding.norvaRoListView.addOnPageChangeListener(PagerChangeListener(this))
        }
        binding.candidatePhotoList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The dimension is truncated to whole pixels and applied as equal left and right padding
        // on the candidate strip.
        val paddingOffset = resources.getDimension(R.dimen.selected_photo_item_padding).toInt()
        findViewById<RecyclerView>(R.id.candidatePhotoList)!!.setPadding(paddingOffset, 0, paddingOffset, 0)
        findViewById<RecyclerView>(R.id.candidatePhotoList)!!.adapter = PhotoCandidateAdapter(this, viewModel)
        // Every observer below is bound to this activity's lifecycle, so none of them is called
        // after the activity is destroyed.
        observeViewModel(viewModel)
        viewModel.covers.observe(this, CoverListObserver(this))
        viewModel.selectedCover.observe(this, CoverSelectedObserver(this))
        viewModel.candidateIndex.observe(this, CandidateListObserver(this))
        viewModel.mode.observe(this, EditModeObserver(this))
        viewModel.photoUpdated.observe(this, PhotoPanelObserver(this))
        viewModel.refreshEvent.observe(this, OrderPreviewObserver(this))
        // NorvaRoObserver with 0 handles frame state and with 1 photo state; NorvaRoEditNavigator
        // likewise takes 0 and 1 below.
        viewModel.frameState.observe(this, NorvaRoObserver(0, this))
        viewModel.menuHeaders.observe(this, ExchangePhotoObserver(this))
        viewModel.pairState.observe(this, NorvaRoPairObserver(this))
        viewModel.photoState.observe(this, NorvaRoObserver(1, this))
        viewModel.dismissRequest.observe(this, NorvaRoEditNavigator(0, this))
        viewModel.menuFooters.observe(this, NorvaRoEditNavigator(1, this))
        // Logged on every onCreate, recreations included.
        trackEvent(this, "START_PRODUCT_EDIT")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so the count survives recreation.
        outState.putInt("REQUIRED_COUNT_KEY", requiredCount)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible; the flag on the view model's payload
        // keeps the tutorial from starting again while that payload keeps the flag set.
        if (!viewModel.payload.isShown) {
            startTutorialDelayed()
            viewModel.payload.isShown = true
        }
    }

    /** Refreshes the frame of every attached page whose gift contains [photo]. */
    fun refreshFrameForPhoto(photo: NorvaRo) = refreshFrameForPhoto(this, photo)

    /** Refreshes and reloads the frame of every attached page. */
    fun refreshAllFrames() = refreshAllFrames(this)

    inner class PhotoCoverAdapter : RecyclerView.Adapter<CoverViewHolder>() {
        private val inflater = LayoutInflater.from(this@NorvaRoEditActivity)
        // Reports 0 rows while covers is null, which is why onBindViewHolder can assume covers is
        // present.
        override fun getItemCount() = viewModel.covers.value?.size ?: 0
        override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
            holder.binding.setPosition(position)
            holder.binding.setCoverState(viewModel)
            holder.binding.setCover(viewModel.covers.value!![position])
            // Applies the bindings at once so a recycled row never shows the previous cover.
            holder.binding.executePendingBindings()
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CoverViewHolder(PhotoCoverItemViewBinding.inflatePhotoCover(inflater))
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set its variables.
     */
    inner class CoverViewHolder(val binding: PhotoCoverItemViewBinding) : ItemViewHolder(binding.root)

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /** Refreshes the frame of every attached page whose gift contains the given photo. */
        @JvmStatic
        fun refreshFrameForPhoto(activity: NorvaRoEditActivity, photo: NorvaRo) {
            // Does nothing unless the pager uses the detail adapter.
            val pagerAdapter = activity.binding.norvaRoListView.adapter
            if (pagerAdapter is NorvaRoEditDetailAdapter) {
                // Empty slots and fragments not currently added are skipped, since only added
                // fragments are touched here.
                pagerAdapter.fragments.filterNotNull().filter { it.isAdded }.forEach { fragment ->
                    if (fragment.detailViewModel.gift.norvaRo.any { it.id == photo.id }) {
                        fragment.binding.photoLayout.refreshFrame()
                    }
                }

            }
        }

        /** Refreshes and reloads the frame of every attached page. */
        @JvmStatic
        fun refreshAllFrames(activity: NorvaRoEditActivity) {
            val pagerAdapter = activity.binding.norvaRoListView.adapter
            if (pagerAdapter is NorvaRoEditDetailAdapter) {
                // Unlike refreshFrameForPhoto, every added page is handled, and each one is
                // refreshed first and then reloaded.
                pagerAdapter.fragments.filterNotNull().filter { it.isAdded }.forEach { fragment ->
                    fragment.binding.photoLayout.refreshFrame()
                    fragment.binding.photoLayout.reloadFrame()
                }
            }
        }

    }
}
