/*
 * On a confirmed picker selection, forwards just the first column's index; other columns and the
 * view are dropped.
 */
package app.billaddress.listeners

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class PrefectureOptionsListener(private val listener: (Int) -> Unit) : OnOptionsSelectListener {

    override fun onOptionsSelect(opt1: Int, opt2: Int, opt3: Int, v: View?) {
        listener(opt1)
    }
}
