/*
 * Turns a plain callback into an Observer, passing on every value, null included.
 */
package app.photoframe.edit

import androidx.lifecycle.Observer

internal class LiveDataConsumer(private val callback: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) = callback(t)
}
