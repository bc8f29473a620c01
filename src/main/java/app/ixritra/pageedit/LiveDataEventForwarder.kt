/*
 * Copies page edit list results into a mediator live data, passing only Success values; any other
 * result is dropped, so the mediator keeps its last success.
 */
package app.ixritra.pageedit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.ixritra.pages.usecase.PageEditListResult

class LiveDataEventForwarder(private val source: MediatorLiveData<PageEditListResult>) : Observer<PageEditListResult> {
    override fun onChanged(value: PageEditListResult) {
        when (value) {
            is PageEditListResult.Success -> {
                source.value = value
            }
            else -> {
            }
        }
    }
}
