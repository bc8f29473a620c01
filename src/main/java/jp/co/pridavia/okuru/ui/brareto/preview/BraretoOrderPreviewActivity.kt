/*
 * Hosts the order preview screen. It binds a data-bound layout to a ViewModel taken from the Koin
 * "Edit" scope, fills in the navigation bar and bottom bar state that the ViewModel holds, and
 * hands the ViewModel's LiveData streams to separate observer objects. The save-to-database flag
 * from the launching intent becomes a ViewModel parameter. handleAction is the ordering path: it
 * fetches the gift's variant in the background, and the result consumer then acts on the requested
 * screen action.
 */
package jp.co.pridavia.okuru.ui.brareto.preview

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.common.event.AuthManager
import app.databinding.BraretoOrderPreviewBinding
import app.orderconfirm2.BaseActivity
import app.ui.brareto.preview.action.ConfigResultObserver
import app.ui.brareto.preview.action.FunctionConsumer
import app.ui.brareto.preview.action.HideLoadingAction
import app.ui.brareto.preview.action.ImageViewerObserver
import app.ui.brareto.preview.action.OrderResultConsumer
import app.ui.brareto.preview.action.PreviewActionListener
import app.ui.brareto.preview.action.PreviewListObserver
import app.ui.brareto.preview.action.PreviewStateObserver
import app.ui.brareto.preview.action.SaveConfirmHandler
import app.ui.brareto.preview.action.ShowLoadingConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.R
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import jp.co.pridavia.okuru.util.value

class BraretoOrderPreviewActivity:
    BaseActivity()
{
    companion object {
        /**
         * Intent extra key whose string value differs from the constant name, so callers must pass
         * this constant rather than a literal.
         */
        const val PARAM_NEED_SAVE_TO_DATABASE = "PARAM_NEED_SAVE_TO_DB"
    }

    lateinit var binding:BraretoOrderPreviewBinding

    // "Edit" スコープから取得する
    val  viewModel:BraretoOrderPreviewViewModel by getKoin().getScope("Edit").viewModel(
        owner = { ViewModelOwner.from(this, this) }
    ) {
        // The lazy intent lookup is resolved the first time the ViewModel is accessed, which
        // happens in onCreate.
        parametersOf(needsSaveToDatabase)
    }

    private val needsSaveToDatabase: Boolean by lazy {
        // Falls back to true both when the extra is absent and when there is no intent.
        intent?.getBooleanExtra(PARAM_NEED_SAVE_TO_DATABASE, true) ?: true
    }

    val authManager: AuthManager by inject()

    fun handleAction(screenAction: BraretoOrderPreviewViewModel.ScreenAction){
        viewModel.let { vm ->
            val (api, variantId) = vm.orderApiAndVariantId
            // The fetch runs on the io scheduler and delivers results on the main thread. The
            // doOnSubscribe and doFinally handlers bracket the call, and doFinally runs after
            // success, error or disposal alike.
            api.fetchVariant(variantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingConsumer(vm))
                .doFinally(HideLoadingAction(vm, screenAction))
                .subscribe(
                    OrderResultConsumer(vm, screenAction),
                    vm.errorHandler?.let { FunctionConsumer(it) }
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brareto_order_preview)
        binding.apply {
            viewModel =  this@BraretoOrderPreviewActivity.viewModel
            // Without a lifecycle owner, LiveData-backed expressions in the layout would not
            // refresh.
            lifecycleOwner = this@BraretoOrderPreviewActivity
        }
        // Registering the ViewModel as a lifecycle observer lets its ON_CREATE handler start the
        // preview fetch.
        viewModel.let { vm ->
            lifecycle.addObserver(vm)

            //ナビゲーションバー
            vm.requestHelper.let { request ->
                request.progress.value = R.drawable.common_icon_home
                request.title.value = getString(R.string.photo_frame_preview_navigation_bar_title)
                request.primaryAction = SaveConfirmHandler(this)
            }

            //ボトムバー
            vm.stateHolder.let { holder ->
                holder.iconResId.value = R.drawable.common_btn_back
                holder.tintResId.value = R.drawable.calendar_preview_btn_cart
                holder.listener = PreviewActionListener(this)
            }

            observeViewModel(viewModel)

            // Each observer receives the activity, and stops receiving updates once the activity
            // is destroyed.
            vm.silverPhotosPreviewList.observe(this, PreviewListObserver(this))
            vm.screenAction.observe(this, PreviewStateObserver(this))
            vm.selectedPreviewData.observe(this, ImageViewerObserver(this))
            vm.orderStates.observe(this, ConfigResultObserver(this))
        }
    }

}
