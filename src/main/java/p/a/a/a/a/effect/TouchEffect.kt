/*
 * Touch listener that calls onPress on ACTION_DOWN and onRelease on ACTION_UP or ACTION_CANCEL. It
 * returns false, leaving the event to the view's own handling, such as clicks.
 */
package p.a.a.a.a.effect

import android.view.MotionEvent
import android.view.View

abstract class TouchEffect : View.OnTouchListener {
  
  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    if (event != null && v != null) {
      when (event.action) {
        MotionEvent.ACTION_DOWN                         -> onPress(v)
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onRelease(v)
      }
    }
    return false
  }
  
  abstract fun onPress(view: View)
  abstract fun onRelease(view: View)
}
