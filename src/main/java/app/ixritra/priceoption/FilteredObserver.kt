/*
 * Copies each observed value into the mediator only when the predicate returns true; a rejected
 * value leaves the mediator's current value unchanged.
 */
package app.ixritra.priceoption

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class FilteredObserver<T>(
    private val source: MediatorLiveData<T>,
    private val predicate: (T) -> Boolean,
) : Observer<T> {
    override fun onChanged(value: T) {
        if (predicate(value)) {
            source.value = value
        }
    }
}
