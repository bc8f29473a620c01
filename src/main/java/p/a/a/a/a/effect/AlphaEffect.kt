/*
 * Dims a view to a fixed alpha while it is touched, then restores the alpha it had when pressed.
 */
package p.a.a.a.a.effect

import android.view.View

class AlphaEffect(private val pressedAlpha: Float = .5f) : TouchEffect() {
  private var restingAlpha: Float = 1.0f
  
  override fun onPress(view: View) {
    restingAlpha = view.alpha
    view.alpha = pressedAlpha
  }
  
  override fun onRelease(view: View) {
    view.alpha = restingAlpha
  }
}
