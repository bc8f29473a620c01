/*
 * Adapts the picker's confirm callback to a one-argument function, passing only the first column's
 * index and dropping the rest.
 */
package p.a.a.a.b.shipmentregister

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionSelectedListener(
  private val callback: (Int) -> Unit
) : OnOptionsSelectListener {

  override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, view: View?) {
    callback.invoke(options1)
  }
}
