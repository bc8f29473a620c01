/*
 * Tints a touched view with one color and restores the saved tint on release. Image views get a
 * color filter. Text views get a new text color. Any other view with a background has that
 * background filtered in DARKEN mode.
 */
package p.a.a.a.a.effect

import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ColorEffect(private val color: Int) : TouchEffect() {
  
  private var savedTextColors: ColorStateList? = null
  private var savedColorFilter: ColorFilter? = null
  
  override fun onPress(view: View) {
    when (view) {
      is ImageView -> {
        savedColorFilter = view.colorFilter
        view.setColorFilter(color)
      }
      else         -> {
        if (view is TextView) {
          savedTextColors = view.textColors
          view.setTextColor(color)
        }
        // A TextView with a background gets both its text color and its background tinted.
        if (view.background != null) {
          savedColorFilter = view.background.colorFilter
          view.background.setColorFilter(color, PorterDuff.Mode.DARKEN)
        }
      }
    }
  }
  
  override fun onRelease(view: View) {
    when (view) {
      is ImageView -> view.setColorFilter(savedColorFilter)
      else         -> {
        if (view is TextView) {
          view.setTextColor(savedTextColors)
        }
        if (view.background != null) {
          view.background.setColorFilter(savedColorFilter)
        }
      }
    }
  }
}
