package app.album.select

import androidx.lifecycle.viewModelScope
import app.fenleno.model.ConfirmDialogState
import app.state.GlobalFlags
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import kotlinx.coroutines.launch

class AlbumSelectActionHandler(private val activity: AlbumSelectActivity) :
    ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        activity.finish()
    }

    /**
     * Navigation goes ahead only when enough photos are selected. Otherwise an alert shows the
     * shortfall, e.g. 10 required and 7 selected shows 3.
     */
    override fun onCancel() {
        val viewModel = activity.viewModel

        val productType = viewModel.payload.productType

        if (viewModel.selectedCount() < productType.requirePhotoCount) {
            // GlobalFlags.enabled is cleared before the alert is shown.
            GlobalFlags.enabled = false

            val count = (productType.requirePhotoCount - viewModel.selectedCount())
            activity.showAlert(
                title = activity.getString(R.string.photo_select_unsufficient_asset_count_alert_title),
                message = activity.getString(R.string.photo_select_unsufficient_asset_count_alert_message, count),
                positiveListener = null
            )
            return
        }

        // The observer is registered before preparation is launched, so an event posted by
        // selected() reaches it.
        // A second tap (e.g. after a failed preparation) must not add a second observer.
        if (!viewModel.singleEvent.hasObservers())
            viewModel.singleEvent.observe(activity, AlbumNavigationObserver(activity))
        viewModel.viewModelScope.launch {
            viewModel.selected()
        }
    }
}
