/*
 * Sets the mediator's value to an AddMiddle built from a (position, page number) pair; setValue
 * requires the main thread.
 */
package app.ixritra.pageedit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class PairToAddObserver(private val liveData: MediatorLiveData<MiddlePageChange>): Observer<Pair<Int, Int>> {
    override fun onChanged(value: Pair<Int, Int>) {
        liveData.value = MiddlePageChange.AddMiddle(value.first, value.second)
    }
}
