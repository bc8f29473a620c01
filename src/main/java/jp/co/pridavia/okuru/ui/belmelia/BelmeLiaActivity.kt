/*
 * Runs the photo frame editing screen. onCreate inflates the layout, hands the scoped view model
 * to data binding and a menu presenter, and subscribes observers to the view model's LiveData
 * streams; those observers then update the frame pager, the candidate strip and the header.
 * Results from the crop screen are copied into the current frame's photo, after which the view
 * model refreshes image URLs and clears the selection. requiredCount comes from saved state if
 * there is any, else from the intent, and is written back when state is saved.
 */
package jp.co.pridavia.okuru.ui.belmelia

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import app.databinding.BelmeLiaBinding
import app.orderconfirm2.BaseActivity
import app.frame.menu.FrameMenuPresenter
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropItem
import app.photoframe.edit.candidate.CandidateAdapter
import app.belmelia.pager.PhotoFramePagerAdapter as BelmeLiaDetailAdapter
import jp.co.pridavia.okuru.util.logEvent
import jp.co.pridavia.okuru.util.onPageChange
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import app.photoframe.edit.*
import jp.co.pridavia.okuru.ui.belmelia.detail.photoFrameView
import jp.co.pridavia.okuru.ui.belmelia.detail.refresh
import unnamed.BelmeLiaAction
import unnamed.BelmeLiaObserver
import unnamed.PhotoFrameLayoutObserver
import jp.co.pridavia.okuru.util.value

class BelmeLiaActivity : BaseActivity() {
    /**
     * The view model is resolved from the Koin scope named "Edit", with this activity as its
     * owner, so it lives as long as the activity's ViewModelStore and keeps its state across
     * configuration changes.
     */
    val viewModel: BelmeLiaViewModel by getKoin().getScope("Edit")
        .viewModel(owner = { ViewModelOwner.from(this) })

    @JvmField
    val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Runs only when the crop screen returns RESULT_OK and a data intent. The extra
                // under PARAM_CROP_ITEM must hold a PhotoCropItem, because the cast below is not
                // checked for null.
                result.data?.run {
                    val serializableExtra = getSerializableExtra("PARAM_CROP_ITEM")
                    val item = serializableExtra as PhotoCropItem
                    with(viewModel) {
                        // If there is no current frame or it has no photo, no transform is copied,
                        // but the refresh and reset below still run.
                        frameState.value?.photo?.run {
                            translationX = item.translationX
                            translationY = item.translationY
                            scale = item.scale
                            rotationAngle = item.rotationAngle
                            matrixValue = item.matrixValue
                            cropping = true
                        }
                        // URLs are refreshed only after the new transform is stored, so they are
                        // built from the cropped values.
                        refreshImageUrls(ModelRefreshLambda(viewModel))
                        resetSelection()
                    }
                }
            }
        }
    @JvmField
    val candidateRefreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it: ActivityResult ->
            if (it.resultCode == RESULT_OK) {
                // The result does not say which candidate changed, so the whole list is redrawn.
                binding.candidatePhotoList.adapter?.notifyDataSetChanged()
            }
        }

    lateinit var binding: BelmeLiaBinding
    @JvmField
    var requiredCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_frame_edit)
        // The presenter needs the editMenu view, so it can only be created after setContentView
        // has inflated the layout.
        viewModel.menuPresenter = FrameMenuPresenter(
            this,
            findViewById<View>(R.id.editMenu)!!
        )
        binding.apply {
            photoFrameViewModel = viewModel
            frameEditState = PhotoFrameNavigationClick(viewModel, photoFrameListView)
            pageItem = viewModel.menuPresenter
            lifecycleOwner = this@BelmeLiaActivity
        }
        // Registering the view model lets it react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Saved state takes priority over the intent. onSaveInstanceState always writes the key,
        // so a restored bundle holds it, and a first launch without the extra falls back to 1.
        requiredCount = savedInstanceState?.getInt(
            REQUIRED_COUNT_KEY,
        ) ?: intent.getIntExtra(
            REQUIRED_COUNT_KEY,
            1
        )
        with(viewModel.requestHelper) {
            progress.value = R.drawable.common_icon_home
            title.value = getString(R.string.photo_frame_edit_navigation_bar_title)
            hint.value = getString(R.string.photo_frame_edit_right_bar_button_item_title)
            endIndex.value = ContextCompat.getColor(
                this@BelmeLiaActivity, R.color.sunflower
            )
            // Both buttons use one action class, told apart by index: 0 for the primary button and
            // 1 for the secondary.
            primaryAction = BelmeLiaAction(0, this@BelmeLiaActivity)
            secondaryAction = BelmeLiaAction(1, this@BelmeLiaActivity)
        }
        binding.photoFrameListView.onPageChange(UpdateDummyViewAction(this))
        with(binding.candidatePhotoList) {
            // Orientation 0 is horizontal, and items are not laid out in reverse.
            layoutManager = LinearLayoutManager(this@BelmeLiaActivity, 0, false)
        }
        (resources.getDimension(R.dimen.selected_photo_item_padding).toInt()).let {
            // The dimension is truncated to whole pixels and used for left and right spacing only.
            // For example, 8.7px becomes 8 on each side, with no top or bottom spacing.
            AppUtils.addGridSpacingDecoration(
                it, 0, it, 0,
                findViewById<RecyclerView>(R.id.candidatePhotoList)
            )
        }
        binding.candidatePhotoList.apply {
            adapter = CandidateAdapter(
                this@BelmeLiaActivity, viewModel
            )
        }
        viewModel.apply {
            observeViewModel(this)
            coversLiveData.observe(this@BelmeLiaActivity, FrameListObserver(this@BelmeLiaActivity))
            selectedCandidateLiveData.observe(this@BelmeLiaActivity, CandidateCountObserver(this@BelmeLiaActivity))
            editStateLiveData.observe(this@BelmeLiaActivity, BottomMessageObserver(this@BelmeLiaActivity))
            bottomSheetLiveData.observe(this@BelmeLiaActivity, PageRefreshObserver(this@BelmeLiaActivity))
            resetLiveData.observe(this@BelmeLiaActivity, OrderPreviewObserver(this@BelmeLiaActivity))
            photoLayoutsLiveData.observe(this@BelmeLiaActivity, PhotoLayoutsObserver(this@BelmeLiaActivity))
            // switchMap drops the previous inner LiveData and subscribes to a new one each time
            // the photo layouts change, so LayoutListObserver only sees values for the latest
            // layouts.
            Transformations.switchMap(photoLayoutsLiveData, LayoutsLiveDataMapper(this)).observe(this@BelmeLiaActivity, LayoutListObserver(this@BelmeLiaActivity))
            viewPagerIndexLiveData.observe(this@BelmeLiaActivity, SelectedLayoutObserver(this@BelmeLiaActivity))
            // frameState and photoState use the same observer class, with index 0 for frames and 1
            // for photos.
            frameState.observe(this@BelmeLiaActivity, PhotoFrameLayoutObserver(0, this@BelmeLiaActivity))
            menuHeaders.observe(this@BelmeLiaActivity, ResetRequestObserver(this@BelmeLiaActivity))
            pairState.observe(this@BelmeLiaActivity, FramePairObserver(this@BelmeLiaActivity))
            photoState.observe(this@BelmeLiaActivity, PhotoFrameLayoutObserver(1, this@BelmeLiaActivity))
            pageLiveData.observe(this@BelmeLiaActivity, LiveDataConsumer(FrameViewUpdater(this@BelmeLiaActivity)))
            refreshLiveData.observe(this@BelmeLiaActivity, BelmeLiaObserver(0, this@BelmeLiaActivity))
            menuFooters.observe(this@BelmeLiaActivity, BelmeLiaObserver(1, this@BelmeLiaActivity))
        }
        // Logged once for each onCreate, so a rotation logs the event again.
        logEvent("START_PRODUCT_EDIT")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(REQUIRED_COUNT_KEY, requiredCount)
    }

    override fun onStart() {
        super.onStart()
        // Runs only once per view model
        viewModel.payload.apply {
            // onStart runs on every return to the foreground, but the flag lives in the view
            // model's payload, so the tutorial starts once per view model, even across rotation.
            if (!shown) {
                startTutorialDelayed()
                shown = true
            }
        }
    }

    companion object {
        private const val REQUIRED_COUNT_KEY = "REQUIRED_COUNT_KEY"

        /** The first page of the frame list, as the view model starts it. */
        const val DEFAULT_INDEX = BelmeLiaViewModel.DEFAULT_INDEX

        // Refreshes the detail page that contains the given frame
        @JvmStatic
        fun refreshFrameInList(activity: BelmeLiaActivity, frame: PhotoFrameLayoutFrame) {
            activity.binding.photoFrameListView.run {
                // Nothing is refreshed unless the pager currently holds the detail adapter.
                if (adapter is BelmeLiaDetailAdapter) {
                    (AppUtils.requireAdapter(
                        activity.binding.photoFrameListView,
                        "binding.photoFrameListView",
                        "null cannot be cast to non-null type jp.co.pridavia.okuru.ui.belmelia.detail.BelmeLiaDetailAdapter"
                    ) as BelmeLiaDetailAdapter).fragments.forEach { fragment ->
                        if (fragment != null) {
                            // Fragments that are null or not attached are skipped, because their
                            // view model and binding cannot be used yet.
                            if (fragment.isAdded) {
                                val pageData =
                                    fragment.viewModel.getPageAt(fragment.index)
                                for (layoutFrame in pageData.frameList) {
                                    if (layoutFrame.id == frame.id) {
                                        fragment.binding.photoFrameView.refresh()
                                        // Stopping at the first matching frame refreshes each page
                                        // at most once, even if the same id appears twice on it.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
