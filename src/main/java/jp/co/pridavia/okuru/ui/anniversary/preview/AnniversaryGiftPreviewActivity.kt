/*
 * Shows an anniversary gift preview as a list and lets the user act on it. onCreate binds the
 * layout to a Koin-scoped view model, fills the view model's action holders and attaches observers
 * to its live data. dispatchAction fetches the gift's variant off the main thread and passes the
 * outcome to callback objects tied to the requested navigation. PreviewAdapter reads the view
 * model's preview list directly and builds one DetailData per row.
 */
package jp.co.pridavia.okuru.ui.anniversary.preview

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
import app.databinding.AnniversaryGiftPreviewBinding as ActivityAnniversaryGiftPreviewBinding
import app.databinding.AnniversaryGiftPreviewBinding3 as AnniversaryGiftPreviewDetailLayoutBinding
import app.anniversary.preview.callbacks.ConfigObserver
import app.anniversary.preview.callbacks.ImageViewerObserver
import app.anniversary.preview.callbacks.ListObserver
import app.anniversary.preview.callbacks.OrderSubmitConsumer
import app.anniversary.preview.callbacks.PreviewActionListener
import app.anniversary.preview.callbacks.ProgressStartConsumer
import app.anniversary.preview.callbacks.ResetLoadingAction
import app.anniversary.preview.callbacks.SaveConfirmDialog
import app.anniversary.preview.callbacks.SaveStatusObserver
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import kotlinx.android.synthetic.main.activity_anniversary_gift_preview.listView
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class AnniversaryGiftPreviewActivity : BaseActivity() {

    lateinit var binding: ActivityAnniversaryGiftPreviewBinding
    /**
     * Resolved from the Koin scope with id "Edit", not from the activity's own scope, with
     * needSaveToDb as its construction parameter.
     */
    val viewModel by getKoin().getScope("Edit").viewModel<AnniversaryGiftPreviewViewModel>(
        owner = { ViewModelOwner.from(this, this) },
        parameters = { parametersOf(needSaveToDb) }
    )
    /**
     * Becomes true when the intent is null or lacks the extra, so callers must pass false
     * explicitly.
     */
    private val needSaveToDb: Boolean by lazy { intent?.getBooleanExtra(PARAM_NEED_SAVE_TO_DB, true) ?: true }
    val serviceLazy = inject<AuthManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_anniversary_gift_preview)
        binding.setViewModel(viewModel)
        // Lets LiveData expressions in the layout refresh; the view model is also registered to
        // receive this activity's lifecycle events.
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)

        with(viewModel.requestHelper) {
            progress.set(R.drawable.common_icon_home)
            title.set(getString(R.string.calendar_preview_navigation_bar_title))
            primaryAction = SaveConfirmDialog(this@AnniversaryGiftPreviewActivity)
        }

        with(viewModel.stateHolder) {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.calendar_preview_btn_cart)
            listener = PreviewActionListener(this@AnniversaryGiftPreviewActivity)
        }

        observeViewModel(viewModel)

        // Each stream gets its own callback object holding this activity, and each stops with the
        // activity's lifecycle.
        viewModel.previewDataList.observe(this, ListObserver(this))
        viewModel.navigationLiveData.observe(this, SaveStatusObserver(this))
        viewModel.selectedPreviewData.observe(this, ImageViewerObserver(this))
        viewModel.orderStates.observe(this, ConfigObserver(this))
    }

    /**
     * Delivers on the main thread and runs ProgressStartConsumer at subscription.
     * ResetLoadingAction runs after either success or error. A result goes to OrderSubmitConsumer
     * and an error to errorHandler. A null variantId throws before any request starts.
     */
    fun dispatchAction(action: AnniversaryGiftPreviewViewModel.PreviewNavigation) {
        val model = viewModel
        model.api.fetchVariant(model.gift.variantId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ProgressStartConsumer(model))
            .doFinally(ResetLoadingAction(model, action))
            .subscribe(OrderSubmitConsumer(model, action), model.errorHandler)
    }

    companion object {
        const val PARAM_NEED_SAVE_TO_DB = "PARAM_NEED_SAVE_TO_DB"
    }

    /**
     * Every row is as wide as the list; because listWidth is lazy, the width read by the first
     * holder applies to all later rows.
     */
    abstract inner class PreviewViewHolder(binding: ViewDataBinding) : ItemViewHolder(
        binding.root.apply {
            layoutParams = RecyclerView.LayoutParams(listWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
    )

    inner class DetailViewHolder(val binding: AnniversaryGiftPreviewDetailLayoutBinding) : PreviewViewHolder(binding)
    inner class EmptyViewHolder private constructor(binding: ViewDataBinding) : PreviewViewHolder(binding)

    private val listWidth by lazy { listView.width }

    inner class PreviewAdapter : RecyclerView.Adapter<PreviewViewHolder>() {

        private val inflater = LayoutInflater.from(this@AnniversaryGiftPreviewActivity)

        /**
         * Zero rows until the preview list has a value.
         */
        override fun getItemCount(): Int = viewModel.previewDataList.value?.size ?: 0

        /**
         * Position 0 is the message item and every other position is a photo card, so a list of 3
         * gives types 0, 1, 1.
         */
        override fun getItemViewType(position: Int): Int =
            if (position == 0) ItemType.Message.viewType else ItemType.PhotoCard.viewType

        override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
            when (holder) {
                is EmptyViewHolder -> {
                    val item = viewModel.previewDataList.value!![position]
                    val lastIndex = viewModel.previewDataList.value!!.lastIndex
                }
                is DetailViewHolder -> {
                    // Binds a fresh DetailData right away, so the row does not show a recycled
                    // item's content for a frame.
                    holder.binding.also {
                        it.setPreview(DetailData(viewModel, position))
                        it.executePendingBindings()
                    }
                }
            }
        }

        /**
         * Both types inflate the same detail layout, and DetailData decides what differs; any
         * other type throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder =
            when (viewType) {
                ItemType.Message.viewType -> {
                    DetailViewHolder(AnniversaryGiftPreviewDetailLayoutBinding.inflate(inflater))
                }
                ItemType.PhotoCard.viewType -> {
                    DetailViewHolder(AnniversaryGiftPreviewDetailLayoutBinding.inflate(inflater))
                }
                else -> throw IllegalStateException("Illegal value")
            }
    }

    /**
     * Computed once from the list as it is at that moment, so the list must be non-null and the
     * index in range. With 3 items, index 2 gives isFirst false, isLast true and the photo icon.
     */
    data class DetailData(val viewModel: AnniversaryGiftPreviewViewModel, val index: Int) {
        var currentItem = viewModel.previewDataList.value!![index]
        var isFirst = index == 0
        var isLast = viewModel.previewDataList.value!!.lastIndex == index
        var iconRes = if (index == 0) R.drawable.common_preview_icon_message else R.drawable.common_preview_icon_photo
    }

    /**
     * The viewType values must stay distinct, since onCreateViewHolder dispatches on them.
     */
    enum class ItemType(val viewType: Int) {
        Message(0), PhotoCard(1)
    }
}
