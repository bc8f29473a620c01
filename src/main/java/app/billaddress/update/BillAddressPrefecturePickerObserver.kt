package app.billaddress.update

import app.data.repository.OkuruApi
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity

class BillAddressPrefecturePickerObserver<T>(
    private val activity: BillAddressUpdateActivity
) : Observer<T> {

    override fun onChanged(value: T?) {
        OkuruApi.BindingAdapters.hideKeyboard(activity)
        // When address holds null, no position is set before the picker is shown.
        activity.viewModel.address.value?.run {
            val position = this.ordinal
            activity.prefecturePicker.setSelectOptions(position)
        }
        activity.prefecturePicker.show()
    }
}
