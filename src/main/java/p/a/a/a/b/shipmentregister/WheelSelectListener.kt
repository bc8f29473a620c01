/*
 * Forwards the first column's index to the callback on every wheel scroll change, before any
 * confirm.
 */
package p.a.a.a.b.shipmentregister

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener

class WheelSelectListener(
  private val callback: (Int) -> Unit
) : OnOptionsSelectChangeListener {

  override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
    callback.invoke(options1)
  }
}
