package app.ixritra.pageedit

import android.view.View

/**
 * The click listener that the single-button cell's binding installs on its button: it keeps the
 * button and the cell's event listener. PageEditEvent declares no callback, so a tap is handed on
 * only where the listener is also a View.OnClickListener.
 */
class ViewClickListener(private val view: View, private val listener: PageEditEvent?) : View.OnClickListener {
    override fun onClick(v: View?) {
        (listener as? View.OnClickListener)?.onClick(v ?: view)
    }
}
