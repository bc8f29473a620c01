/*
 * Shows the prefecture picker on each event, hiding the keyboard first; when no prefecture is set,
 * the picker keeps its previous selection.
 */
package app.billaddress.listeners

import androidx.lifecycle.Observer
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterActivity

class PrefectureChoiceObserver(private val activity: BillAddressRegisterActivity) : Observer<Void?> {

    override fun onChanged(t: Void?) {
        OkuruApi.BindingAdapters.hideKeyboard(activity)
        // Preselect the current prefecture before opening the picker
        activity.viewModel.address.value?.ordinal?.let {
            // The ordinal is the same index that PrefectureIndexHandler reads back through
            // Prefecture.values().
            activity.optionsPicker.setSelectOptions(it)
        }
        activity.optionsPicker.show()
    }
}
