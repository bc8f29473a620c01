/*
 * Lets the user pick photos toward a required count that arrives in the intent, and keeps the
 * bottom toolbar text showing selected versus required. The view model comes from the Koin
 * "Select" scope and is created with that count. onCreate fills its state holder and wires the
 * callback and the product-edit event receiver. It loads photos on a fresh start and launches a
 * delayed initial alert, whose job onDestroy cancels.
 */
package jp.co.pridavia.okuru.ui.photoselect

import android.os.Bundle
import jp.co.pridavia.okuru.R
import app.util.registerActionReceiver as observeEvent
import app.photoselect.BasePhotoSelectActivity
import app.photoselect.PhotoSelectCallback
import app.photoselect.ShowDelayInitialAlertCoroutine
import app.photoselect.StartProductEditReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class PhotoSelectActivity : BasePhotoSelectActivity() {

    // "Select"スコープからViewModelを取得（必要枚数をパラメータで渡す）
    override val viewModel: PhotoSelectViewModel by lazy {
        // Stays 1 when there is no intent or the extra is missing.
        var count = 1
        if (intent != null) {
            count = intent.getIntExtra("REQUIRED_COUNT_KEY", 1)
        }
        getKoin().getScope("Select").viewModel<PhotoSelectViewModel>(
            owner = { ViewModelOwner.from(this, this) }
        ) { parametersOf(count) }.value
    }

    /**
     * Uses the folder name when one is set, otherwise the default navigation title.
     */
    override val screenName: String get() = folderName ?: getString(R.string.photo_select_navigation_bar_title)

    private var initialAlertJob: Job? = null

    /**
     * Formats the counts into the toolbar title; for example, 2 selected of 4 required fills both
     * placeholders. onCreate calls this once to set the initial text.
     */
    override fun onPhotosChanged() {
        viewModel.stateHolder.message.set(
            getString(
                R.string.photo_select_bottom_toolbar_title,
                viewModel.getSelectedCount(),
                viewModel.requiredCount
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.stateHolder.run {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.common_btn_next)
            buttonLabel.set(getString(R.string.photo_select_bottom_toolbar_sub_title))
            listener = PhotoSelectCallback(this@PhotoSelectActivity)
        }

        onPhotosChanged()

        observeEvent(this, this, StartProductEditReceiver(this), "START_PRODUCT_EDIT")
        // Photos load only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            GlobalScope.launch(Dispatchers.Main) {
                viewModel.loadPhotos()
            }
        }
        // With nothing selected yet, asks for the product's photo count a moment after opening.
        initialAlertJob = GlobalScope.launch(Dispatchers.Main) {
            with(ShowDelayInitialAlertCoroutine(this@PhotoSelectActivity)) { showDelayInitialAlert() }
        }
    }

    override fun onDestroy() {
        // The job runs in GlobalScope, which is not tied to this activity, so cancelling it keeps
        // a pending alert from running after destruction.
        initialAlertJob?.cancel()
        initialAlertJob = null
        super.onDestroy()
    }
}
