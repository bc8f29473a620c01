/*
 * Copies each non-null value from a source stream into the mediator; null emissions are skipped,
 * not forwarded.
 */
package app.ixritra.pageedit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class NonNullForwardObserver<T : Any>(val target: MediatorLiveData<T>) : Observer<T?> {
    override fun onChanged(value: T?) {
        value?.let {
            target.value = it
        }
    }
}
