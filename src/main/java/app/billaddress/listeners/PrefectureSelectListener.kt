/*
 * Forwards the first column's index each time the picker wheel changes, before any confirmation;
 * other columns are ignored.
 */
package app.billaddress.listeners

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener

class PrefectureSelectListener(private val listener: (Int) -> Unit) : OnOptionsSelectChangeListener {

    override fun onOptionsSelectChanged(opt1: Int, opt2: Int, opt3: Int) {
        listener(opt1)
    }
}
