package app.billaddress.update

import f3.d.a.d.a

class BillAddressOptionsChangeListener(
    private val listener: Function1<Int, Unit>
) : a {

    /**
     * Forwards only options1; the second and third indexes are ignored.
     */
    override fun a(options1: Int, options2: Int, options3: Int) {
        listener.invoke(options1)
    }
}
