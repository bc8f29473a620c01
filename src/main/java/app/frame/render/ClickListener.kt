/*
 * Adapts a Kotlin lambda into a View.OnClickListener that runs it on each click and ignores the
 * clicked view.
 */
package app.frame.render

import android.view.View

class ClickListener(private val action : () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
    }
}
