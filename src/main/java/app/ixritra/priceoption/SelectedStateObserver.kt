/*
 * Forwards selection states into the given MediatorLiveData only when hasSelection is true, so
 * states without a selection never replace its value.
 */
package app.ixritra.priceoption

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class SelectedStateObserver<T>(private val liveData: MediatorLiveData<T>) : Observer<T> {
    override fun onChanged(t: T?) {
        val selectionState = t as IxriTraPriceOptionViewModel.UiSelectionState
        if (selectionState.hasSelection)
            liveData.value = t
    }
}
