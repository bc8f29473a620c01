/*
 * Sets up the product select screen by binding its layout to a view model taken from the Koin
 * scope "Select" and giving the navigation bar its title, its icons and a navigator listener. The
 * view model also observes this activity's lifecycle, and three of its LiveData states each drive
 * a separate handler observer. A storage permission grant starts the calendar parameter fetch only
 * while GlobalFlags.enabled is false, and it sets the flag first.
 */
package jp.co.pridavia.okuru.ui.campaign.zozo.select

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.ZozoProductSelectBinding
import app.orderconfirm2.BaseActivity
import app.state.GlobalFlags
import app.util.registerActionReceiver
import app.peltenia.select.handlers.AlbumSelectObserver
import app.peltenia.select.handlers.BindingRefreshObserver
import app.peltenia.select.handlers.CalendarPreviewObserver
import app.peltenia.select.handlers.ProductEditActionReceiver
import app.peltenia.select.handlers.ZozoSelectNavigator
import app.peltenia.select.handlers.fetchCalendarParametersJob
import jp.co.pridavia.okuru.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class ZozoProductSelectActivity : BaseActivity() {

    /**
     * The view model is resolved in the shared "Select" scope but stored in this activity's
     * viewModelStore, so it is retained across configuration changes of this activity.
     */
    val viewModel: ZozoProductSelectViewModel by getKoin().getScope("Select")
        .viewModel<ZozoProductSelectViewModel>(owner = { ViewModelOwner(viewModelStore, this) })

    lateinit var binding: ZozoProductSelectBinding

    override fun onStoragePermissionGranted() {
        if (GlobalFlags.enabled.not()) {
            // The flag is set before the launch, so another grant callback starts no second fetch
            // while the flag stays true.
            GlobalFlags.enabled = true
            viewModel.apply {
                // Loading is switched on before the coroutine starts, and the fetch runs in
                // viewModelScope, so it is cancelled if the view model is cleared.
                loadingLiveData.value = true
                viewModelScope.launch { fetchCalendarParametersJob() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zozo_product_select)
        binding.setViewModel(viewModel)
        // The lifecycle owner lets LiveData values bound in the layout update the views.
        binding.setLifecycleOwner(this)
        // The view model receives this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.requestHelper.title.set(getString(R.string.zozo_omake_product_select_navigation_bar_title))
        viewModel.stateHolder.apply {
            tintResId.set(R.drawable.common_btn_next)
            iconResId.set(R.drawable.common_btn_back)
            listener = ZozoSelectNavigator(this@ZozoProductSelectActivity)
        }

        registerActionReceiver(this, this, ProductEditActionReceiver(this), "START_PRODUCT_EDIT")
        observeViewModel(viewModel)

        // The view model's init has already set selectedType, so this observer is called at once
        // with UserPhoto.
        viewModel.selectedType.observe(this, BindingRefreshObserver(this))
        viewModel.calendarState.observe(this, AlbumSelectObserver(this))
        viewModel.maskCountState.observe(this, CalendarPreviewObserver(this))
    }
}
