/*
 * Copies save results into a mediator live data, passing only Success values; any other result is
 * dropped, so the mediator keeps its last value.
 */
package app.ixritra.pageedit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.ixritra.pages.usecase.SaveIxriTraResult

class PageEventForwarder(private val source: MediatorLiveData<SaveIxriTraResult>) : Observer<SaveIxriTraResult> {
    override fun onChanged(value: SaveIxriTraResult) {
        when (value) {
            is SaveIxriTraResult.Success -> {
                source.value = value
            }
            else -> {
            }
        }
    }
}
