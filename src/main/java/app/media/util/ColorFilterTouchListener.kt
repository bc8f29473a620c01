/*
 * Tints an ImageView with the pressed-state color filter on touch down and clears the filter on up
 * or cancel.
 */
package app.media.util

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import java.lang.ref.WeakReference
import jp.co.pridavia.okuru.R

class ColorFilterTouchListener(
    private val applicationContext: Context,
    view: ImageView? = null
) : View.OnTouchListener {
    private val targetView = WeakReference<ImageView>(null)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val view = targetView.get() ?: v as ImageView
                view.setColorFilter(applicationContext.resources.getColor(R.color.common_button_down_color_filter))
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                val view = targetView.get() ?: v as ImageView
                view.colorFilter = null
            }
            else -> {}
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling and its
        // click listeners still run.
        return false
    }
}
