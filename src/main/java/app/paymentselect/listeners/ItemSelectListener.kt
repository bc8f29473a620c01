package app.paymentselect.listeners

import android.view.View
import f3.d.a.d.b

class ItemSelectListener(val callback: (Int, Int) -> Unit): b {
    /**
     * Only index and place reach the callback; id and view are dropped.
     */
    override fun a(index: Int, place: Int, id: Int, dialog: View?) {
        callback(index, place)
    }
}
