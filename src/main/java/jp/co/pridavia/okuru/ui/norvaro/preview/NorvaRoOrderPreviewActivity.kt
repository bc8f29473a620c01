/*
 * Shows the order preview screen for a gift. It gets its view model from the Koin scope named
 * "Edit", passing the save-to-database flag taken from the intent. onCreate binds that view model
 * to the layout and gives its requestHelper and stateHolder handlers that hold this activity. It
 * registers the view model as a lifecycle observer and attaches observers to four of its LiveData
 * streams. handleAction loads the gift's variant on an IO thread and handles the result on the
 * main thread, passing the view model and the chosen action to the start, result and finish
 * handlers.
 */
package jp.co.pridavia.okuru.ui.norvaro.preview

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.norvaro.preview.BackToHomeAction
import app.norvaro.preview.BoolResultConsumer
import app.norvaro.preview.ConfigObserver
import app.norvaro.preview.LambdaConsumer
import app.norvaro.preview.LoadingStartConsumer
import app.norvaro.preview.PreviewActionHandler
import app.norvaro.preview.PreviewDataObserver
import app.norvaro.preview.PreviewListObserver
import app.norvaro.preview.PreviewStateObserver
import app.norvaro.preview.SaveConfirmHandler
import app.common.event.AuthManager
import app.databinding.NorvaRoOrderPreviewBinding
import app.orderconfirm2.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel.NavigationAction
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class NorvaRoOrderPreviewActivity : BaseActivity() {

    lateinit var binding: NorvaRoOrderPreviewBinding

    /**
     * Resolved lazily, so needSaveToDb reads the intent only when viewModel is first used in
     * onCreate, when the intent is set; the activity is the ViewModelStore owner.
     */
    private val viewModelLazy =
        getKoin().getScope("Edit").viewModel<NorvaRoOrderPreviewViewModel>(owner = { ViewModelOwner.from(this) }) {
            parametersOf(needSaveToDb)
        }
    val viewModel: NorvaRoOrderPreviewViewModel
        get() = viewModelLazy.value

    private val needSaveToDb by lazy {
        // Yields true when the extra is absent and also when there is no intent at all.
        intent?.getBooleanExtra(PARAM_NEED_SAVE_TO_DB, true) ?: true
    }

    val authManager: AuthManager by inject()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_box_photo_order_preview)
        binding.setViewModel(viewModel)
        // Lets LiveData bindings in the layout update while the activity is active.
        binding.lifecycleOwner = this
        // Registering the view model runs its ON_CREATE handler fetchNorvaRoPreview, which starts
        // the preview fetch.
        lifecycle.addObserver(viewModel)

        with(viewModel.requestHelper) {
            progress.set(R.drawable.common_icon_home)
            title.set(getString(R.string.box_photo_preview_navigation_bar_title))
            primaryAction = SaveConfirmHandler(this@NorvaRoOrderPreviewActivity)
        }

        with(viewModel.stateHolder) {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.calendar_preview_btn_cart)
            listener = PreviewActionHandler(this@NorvaRoOrderPreviewActivity)
        }

        observeViewModel(viewModel)

        // Each observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is active and is removed when it is destroyed.
        val livePreviewList = viewModel.silverPhotosPreviewList
        livePreviewList.observe(this, PreviewListObserver<Any?>(this))

        val liveActionEvent = viewModel.actionEvent
        liveActionEvent.observe(this, PreviewStateObserver<Any?>(this))

        val liveSelectedPreviewData = viewModel.selectedPreviewData
        liveSelectedPreviewData.observe(this, PreviewDataObserver<Any?>(this))

        val liveDeliveryState = viewModel.deliveryState
        liveDeliveryState.observe(this, ConfigObserver<Any?>(this))
    }

    fun handleAction(action: NavigationAction) {
        // Throws at once if the payload's gift or its variantId is missing. doFinally runs after
        // success, error or disposal, so the finishing handler gets the action in every case.
        viewModel.api.getVariant(viewModel.gift.variantId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartConsumer(viewModel))
            .doFinally(BackToHomeAction(viewModel, action))
            .subscribe(BoolResultConsumer(viewModel, action), viewModel.errorHandler?.let { LambdaConsumer(it) })
    }

    companion object {
        /**
         * Intent extra key read by needSaveToDb; leaving it out means the order is saved.
         */
        const val PARAM_NEED_SAVE_TO_DB = "PARAM_NEED_SAVE_TO_DB"
    }
}
