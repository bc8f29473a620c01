package app.paymentselect.listeners

import f3.d.a.d.a

class ValueSelectListener(val callback: (Int, Int) -> Unit): a {
    /**
     * Only index and place reach the callback; id is dropped.
     */
    override fun a(index: Int, place: Int, id: Int) {
        callback(index, place)
    }
}
