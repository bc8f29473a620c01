package app.billaddress.update

import android.view.View
import f3.d.a.d.b

class BillAddressOptionsSelectListener(
    private val listener: Function1<Int, Unit>
) : b {

    /**
     * Forwards only options1; options2, options3 and view are ignored.
     */
    override fun a(options1: Int, options2: Int, options3: Int, view: View?) {
        listener.invoke(options1)
    }
}
