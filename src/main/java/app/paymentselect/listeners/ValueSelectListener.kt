/*
 * Forwards each live picker scroll change to the callback as the first two option indexes.
 */
package app.paymentselect.listeners

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener

class ValueSelectListener(val callback: (Int, Int) -> Unit): OnOptionsSelectChangeListener {
    override fun onOptionsSelectChanged(index: Int, place: Int, id: Int) {
        callback(index, place)
    }
}
