package app.messagecard.edit

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData Observer, passing each value through.
 */
class CallbackObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
