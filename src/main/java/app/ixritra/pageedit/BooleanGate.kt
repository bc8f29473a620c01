/*
 * Forwards an observed Boolean value into the mediator only when it is false, so true values are
 * dropped.
 */
package app.ixritra.pageedit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// Passes on only false values.
internal class BooleanGate<T>(private val liveData: MediatorLiveData<T>) : Observer<T> {

    override fun onChanged(t: T?) {
        if (!(t as Boolean)) {
            liveData.value = t
        }
    }
}
