/*
 * Acts on whether ordering is currently allowed once the config download answers. It always clears
 * loading first.
 */
package app.calendar.preview.product

import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel

class ShowOrderEntryFunction(
    val activity: CalendarPreviewActivity
) : Function1<Boolean, Unit> {

    override fun invoke(allowed: Boolean) {
        this.activity.viewModel.loadingLiveData.setValue(false)
        if (allowed) {

            val action = CalendarPreviewViewModel.CalendarPreviewAction.Order

            // With nothing to save, the Order action is published straight to actionLiveData.
            // Otherwise it goes to the activity's handleAction instead.
            if (!this.activity.viewModel.needsSaveToDatabase) {
                this.activity.viewModel.actionLiveData.setValue(action)
            } else {
                this.activity.handleAction(action)
            }
        } else {
            // When ordering is not allowed, the maintenance URL from resources is opened instead.
            val url = this.activity.getString(R.string.maintenance_url)
            OkuruApi.BindingAdapters.openUrl(this.activity, url)
        }
    }
}
