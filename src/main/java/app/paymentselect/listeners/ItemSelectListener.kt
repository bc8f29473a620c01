/*
 * Adapts the picker's confirm callback to a two-argument lambda, passing only the first two option
 * indexes.
 */
package app.paymentselect.listeners

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class ItemSelectListener(val callback: (Int, Int) -> Unit): OnOptionsSelectListener {
    override fun onOptionsSelect(index: Int, place: Int, id: Int, dialog: View?) {
        callback(index, place)
    }
}
