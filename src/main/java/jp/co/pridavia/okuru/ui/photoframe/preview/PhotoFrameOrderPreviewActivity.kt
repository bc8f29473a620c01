/*
 * Hosts the photo frame order preview screen. onCreate binds the layout to a view model resolved
 * from the Koin "Edit" scope and registers that view model as a lifecycle observer. It then fills
 * requestHelper and stateHolder with icons, a title and handlers, and attaches observer objects to
 * the view model's LiveData streams. dispatchAction fetches variant details off the main thread
 * and passes the outcome to consumer objects. A description dialog is scheduled after 300 ms
 * unless the product type is isTalreTix2021.
 */
package jp.co.pridavia.okuru.ui.photoframe.preview

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.common.event.AuthManager
import app.databinding.PhotoFrameOrderPreviewBinding
import app.orderconfirm2.BaseActivity
import app.photoframe.preview.order.BackToHomeAction
import app.photoframe.preview.order.BoolResultConsumer
import app.photoframe.preview.order.ConfigObserver
import app.photoframe.preview.order.FunctionConsumer
import app.photoframe.preview.order.LoadingStartConsumer
import app.photoframe.preview.order.PreviewDataObserver
import app.photoframe.preview.order.PreviewListObserver
import app.photoframe.preview.order.PreviewNavigationHandler
import app.photoframe.preview.order.PreviewStateObserver
import app.photoframe.preview.order.SaveConfirmLambda
import app.photoframe.preview.order.ZeroPositionObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class PhotoFrameOrderPreviewActivity : BaseActivity() {

    lateinit var binding: PhotoFrameOrderPreviewBinding

    /**
     * The "Edit" scope must already exist for getScope to succeed. The parameters lambda reads
     * needSaveToDb, so the intent extra is consulted when the view model is first created.
     */
    val viewModel: PhotoFrameOrderPreviewViewModel by getKoin().getScope("Edit").viewModel<PhotoFrameOrderPreviewViewModel>(
        owner = { ViewModelOwner.from(this, this) },
        parameters = { parametersOf(needSaveToDb) }
    )
    /**
     * Defaults to true when the intent or the extra is missing.
     */
    private val needSaveToDb : Boolean by lazy {
        intent?.getBooleanExtra(PARAM_NEED_SAVE_TO_DB, true) ?: true
    }
    val authManager: AuthManager by inject()

    fun dispatchAction(action: PhotoFrameOrderPreviewViewModel.NavigationTarget) {
        // variantId must be non-null, or the !! throws before any request starts.
        // LoadingStartConsumer runs at subscription time. The request runs on the io scheduler and
        // results arrive on the main thread, where BackToHomeAction runs before BoolResultConsumer
        // receives the value.
        viewModel
            .api
            .getVariantDetails(viewModel.gift.variantId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartConsumer(viewModel))
            .doOnSuccess { BackToHomeAction(viewModel, action).run() }
            .subscribe(
                BoolResultConsumer(viewModel, action),
                viewModel.errorHandler?.let { FunctionConsumer(it) }
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_frame_order_preview)
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData-backed expressions in the layout update while the
        // activity is active.
        binding.setLifecycleOwner(this)
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.requestHelper.apply {
            progress.set(R.drawable.common_icon_home)
            title.set(getString(R.string.photo_frame_preview_navigation_bar_title))
            // The save-confirm handler is given this activity as its context.
            primaryAction = SaveConfirmLambda(this@PhotoFrameOrderPreviewActivity)
        }
        viewModel.stateHolder.apply {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.calendar_preview_btn_cart)
            // Back-button clicks are routed to PreviewNavigationHandler for this activity.
            listener = PreviewNavigationHandler(this@PhotoFrameOrderPreviewActivity)
        }


        observeViewModel(viewModel)

        // Each stream gets its own observer object bound to this activity and this lifecycle, so
        // updates stop when the activity is destroyed.
        viewModel.silverPhotosPreviewList.observe(this, PreviewListObserver(this))
        
        viewModel.navigationTarget.observe(this, PreviewStateObserver(this))

        viewModel.selectedPreviewData.observe(this, PreviewDataObserver(this))
        viewModel.deliveryState.observe(this, ConfigObserver(this))
        viewModel.previousClicked.observe(this, ZeroPositionObserver(this))
        // isTalreTix2021 products skip the description popup.
        if (!viewModel.productType.isTalreTix2021()) {
            showDelayDescriptionPopup(300L)
        }
    }

    /**
     * 一定時間待った後説明のポップアップダイアログを表示する
     *
     */
    fun showDelayDescriptionPopup(delayTimeMillis: Long) {
        // lifecycleScope cancels the wait if the activity is destroyed first.
        lifecycleScope.launch {
            delay(delayTimeMillis)
            // Waits until the screen is resumed, so the dialog is never shown after the state was saved.
            whenResumed {
                // Square photo frame products get the square variant of the dialog. Each variant
                // uses its canonical class name as the fragment tag.
                if (viewModel.productType.isTalreTixPhotoFrameSquare()) {
                    PhotoFrameSquareDescriptionDialogFragment().show(
                        supportFragmentManager,
                        PhotoFrameSquareDescriptionDialogFragment::class.java.canonicalName
                    )
                } else {
                    PhotoFrameDescriptionDialogFragment().show(
                        supportFragmentManager,
                        PhotoFrameDescriptionDialogFragment::class.java.canonicalName
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra key for the boolean that is passed to the view model as needSaveToDb.
         */
        const val PARAM_NEED_SAVE_TO_DB = "PARAM_NEED_SAVE_TO_DB"
    }

}
