/*
 * Shows a scrollable preview of canvas items for the Fenle No product. onCreate binds the layout
 * to a view model from the Koin "Edit" scope, sets up the toolbar handlers and attaches observers
 * to the view model's LiveData. PreviewAdapter reads the current preview list from the view model
 * whenever it counts or binds rows. For the Triple canvas type it puts one combined row first,
 * showing the left, center and right items, and every later row maps to the list index one lower.
 * dispatchAction fetches the gift's variant on an IO thread and hands the result or error back on
 * the main thread.
 */
package jp.co.pridavia.okuru.ui.photocanavs.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.R
import app.common.event.AuthManager
import app.data.repository3.PreviewType
import jp.co.pridavia.okuru.data.view.CanvasType
import app.databinding.FenleNoPreviewBinding3 as ActivityFenleNoPreviewBinding
import app.databinding.FenleNoPreviewBinding as FenleNoPreviewDetailLayoutBinding
import app.databinding.PriceSelectorBinding as FenleNoPreviewTripleLayoutBinding
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.fenleno.preview.h0.ConfigResultObserver
import app.fenleno.preview.h0.ImageViewerObserver
import app.fenleno.preview.h0.ListAdapterObserver
import app.fenleno.preview.h0.LoadingStartConsumer
import app.fenleno.preview.h0.OrderResultConsumer
import app.fenleno.preview.h0.showDelayDescriptionPopup
import app.fenleno.preview.h0.PreviewActionListener
import app.fenleno.preview.h0.ResetLoadingAction
import app.fenleno.preview.h0.SaveConfirmHandler
import app.fenleno.preview.h0.ViewStateObserver
import app.fenleno.preview.h0.VoidObserver
import app.state.GlobalFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class FenleNoPreviewActivity : BaseActivity() {

    /**
     * Falls back to true when the activity has no intent or the extra is absent. It is read once,
     * when the view model is first built, and passed to it as its construction parameter.
     */
    private val needSaveToDbLazy = lazy { intent?.getBooleanExtra(PARAM_NEED_SAVE_TO_DB, true) ?: true }

    /**
     * The view model is resolved lazily from the Koin scope named "Edit" and owned by this
     * activity, so the first read of viewModel, in onCreate, creates it.
     */
    private val viewModelLazy = getKoin().getScope("Edit").viewModel<FenleNoPreviewViewModel>(
        owner = { ViewModelOwner.from(this) }
    ) { parametersOf(needSaveToDbLazy.value) }

    val serviceLazy = inject<AuthManager>()

    /**
     * Lazy, so the width is taken when the first view holder is created and then kept, and later
     * size changes of the list are not seen. It reads binding, which onCreate must assign before
     * any row is created.
     */
    private val listWidthLazy = lazy { binding.listView.width }

    val viewModel: FenleNoPreviewViewModel get() = viewModelLazy.value

    lateinit var binding: ActivityFenleNoPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before anything else touches binding, because listWidthLazy and the observers
        // depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_canvas_preview)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // Lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        with(viewModel.requestHelper) {
            progress.set(R.drawable.common_icon_home)
            title.set(getString(R.string.calendar_preview_navigation_bar_title))
            primaryAction = SaveConfirmHandler(this@FenleNoPreviewActivity)
        }

        with(viewModel.stateHolder) {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.calendar_preview_btn_cart)
            listener = PreviewActionListener(this@FenleNoPreviewActivity)
        }

        observeViewModel(viewModel)

        viewModel.run {
            photoCanvasesPreviewLiveData.observe(this@FenleNoPreviewActivity, ListAdapterObserver(this@FenleNoPreviewActivity))
            actionLiveData.observe(this@FenleNoPreviewActivity, ViewStateObserver(this@FenleNoPreviewActivity))
            selectedFenleNo.observe(this@FenleNoPreviewActivity, ImageViewerObserver(this@FenleNoPreviewActivity))
            refreshDeliveryConfig.observe(this@FenleNoPreviewActivity, VoidObserver(this@FenleNoPreviewActivity))
            deliveryConfig.observe(this@FenleNoPreviewActivity, ConfigResultObserver(this@FenleNoPreviewActivity))
        }

        GlobalScope.launch(Dispatchers.Main) { showDelayDescriptionPopup(this@FenleNoPreviewActivity) }
    }

    /**
     * variantId must be set, because the !! throws otherwise. doOnSubscribe starts the loading
     * state before the request, and doFinally runs ResetLoadingAction with the same action after
     * success, error or disposal.
     */
    fun dispatchAction(action: FenleNoPreviewViewModel.PreviewAction) {
        with(viewModel) {
            api.fetchVariant(fenleNoGift.variantId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingStartConsumer(viewModel))
                .doFinally(ResetLoadingAction(viewModel, action))
                .subscribe(OrderResultConsumer(viewModel, action), errorHandler)
        }
    }

    fun showDescriptionDialog() {
        // Sets the global flag to false just before the dialog is shown. The dialog is tagged with
        // its class's simple name.
        GlobalFlags.enabled = false
        FenleNoDescriptionDialogFragment().show(supportFragmentManager, FenleNoDescriptionDialogFragment::class.java.simpleName)
    }

    // The ordinal of each entry is the adapter's view type value.
    private enum class ItemType { Detail, Triple }

    inner class PreviewAdapter : RecyclerView.Adapter<PreviewViewHolder>() {
        private val inflater = LayoutInflater.from(this@FenleNoPreviewActivity)

        /**
         * A null list gives 0 rows. For Triple, one row is added for the combined header, so a
         * list of 3 items gives 4 rows; for Single, the row count equals the list size.
         */
        override fun getItemCount(): Int {
            val list = this@FenleNoPreviewActivity.viewModel.photoCanvasesPreviewLiveData.value
            return list?.let {
                when (this@FenleNoPreviewActivity.viewModel.canvasType) {
                    CanvasType.Single -> it.size
                    CanvasType.Triple -> it.size + 1
                }
            } ?: 0
        }

        /**
         * Detail returns ordinal 0 and Triple returns ordinal 1. For Triple, only position 0 gets
         * the combined row.
         */
        override fun getItemViewType(position: Int): Int {
            val it = when (this@FenleNoPreviewActivity.viewModel.canvasType) {
                CanvasType.Single -> ItemType.Detail
                CanvasType.Triple -> if (position == 0) ItemType.Triple else ItemType.Detail
            }
            return it.ordinal
        }

        /**
         * Matches the ordinals from getItemViewType. Any other value throws IllegalStateException
         * through error.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder = when (viewType) {
            ItemType.Triple.ordinal -> FenleNoPreviewTripleLayoutBinding.inflate(inflater).run {
                PhotoPreviewTriplePictureViewHolder(this)
            }
            ItemType.Detail.ordinal -> FenleNoPreviewDetailLayoutBinding.inflate(inflater).run {
                PhotoPreviewDetailPictureViewHolder(this)
            }
            else -> error("Illegal value")
        }

        override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
            when (holder) {
                is PhotoPreviewTriplePictureViewHolder -> with(holder.binding) {
                    // Skips binding while the list is null. A type that is missing from the list
                    // is passed on as null, and the center item is set as the first item.
                    val list = this@FenleNoPreviewActivity.viewModel.photoCanvasesPreviewLiveData.value ?: return
                    setSecondItem(list.find { i -> i.type == PreviewType.TripleLeft })
                    setFirstItem(list.find { i -> i.type == PreviewType.TripleCenter })
                    setThirdItem(list.find { i -> i.type == PreviewType.TripleRight })
                    executePendingBindings()
                }
                is PhotoPreviewDetailPictureViewHolder -> with(holder.binding) {
                    // Undoes the extra header row for Triple: adapter position 3 reads list index
                    // 2. For Single, the position is used as it is.
                    val position = if (this@FenleNoPreviewActivity.viewModel.canvasType == CanvasType.Triple) position - 1 else position
                    setPreview(DetailPreviewData(this@FenleNoPreviewActivity.viewModel, position))
                    executePendingBindings()
                }
            }
        }
    }

    abstract inner class PreviewViewHolder(binding: ViewDataBinding) : ItemViewHolder(
        binding.root.apply {
            /**
             * Makes every row as wide as the list and lets its height wrap its content.
             */
            layoutParams = RecyclerView.LayoutParams(listWidthLazy.value, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    inner class PhotoPreviewTriplePictureViewHolder(val binding: FenleNoPreviewTripleLayoutBinding) : PreviewViewHolder(binding)

    inner class PhotoPreviewDetailPictureViewHolder(val binding: FenleNoPreviewDetailLayoutBinding) : PreviewViewHolder(binding)

    data class DetailPreviewData(@JvmField val viewModel: FenleNoPreviewViewModel, val index: Int) {
        // Read once, at construction, so later LiveData changes do not update this object. The
        // list must be non-null and index must be in range, or this line throws.
        @JvmField var previewData = viewModel.photoCanvasesPreviewLiveData.value!![index]
        // Picks the background or icon drawable from the item's type. The when covers every
        // PreviewType, so it needs no else branch.
        @JvmField var iconRes = when (previewData.type) {
            PreviewType.TripleLeft -> R.drawable.fenleno_preview_bg_left
            PreviewType.TripleCenter -> R.drawable.fenleno_preview_bg_center
            PreviewType.TripleRight -> R.drawable.fenleno_preview_bg_right
            PreviewType.MessageCard -> R.drawable.common_preview_icon_message
            PreviewType.Detail -> R.drawable.fenleno_preview_bg_icon
        }
    }

    companion object {
        /**
         * Intent extra key read by needSaveToDbLazy; leaving it out means true.
         */
        const val PARAM_NEED_SAVE_TO_DB = "PARAM_NEED_SAVE_TO_DB"
    }
}
