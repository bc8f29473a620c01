/*
 * Forwards a confirmed picker selection to the listener as the first column index only.
 */
package app.billaddress.update

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class BillAddressOptionsSelectListener(
    private val listener: Function1<Int, Unit>
) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, view: View?) {
        // The view is not passed on.
        listener.invoke(options1)
    }
}
