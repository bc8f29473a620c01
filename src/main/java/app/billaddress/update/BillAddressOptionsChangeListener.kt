/*
 * Forwards scroll changes from the options picker, passing on only the first column index.
 */
package app.billaddress.update

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener

class BillAddressOptionsChangeListener(
    private val listener: Function1<Int, Unit>
) : OnOptionsSelectChangeListener {

    override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
        // For example, (4, 0, 0) becomes listener(4).
        listener.invoke(options1)
    }
}
