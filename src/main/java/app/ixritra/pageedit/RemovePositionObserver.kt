/*
 * Wraps each emitted position in RemoveMiddle and sets it as the mediator's value on the main
 * thread.
 */
package app.ixritra.pageedit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class RemovePositionObserver(private val liveData: MediatorLiveData<MiddlePageChange>): Observer<Int> {
    override fun onChanged(value: Int) {
        liveData.value = MiddlePageChange.RemoveMiddle(value)
    }
}
