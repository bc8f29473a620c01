/*
 * Adapts a Kotlin function into a LiveData Observer that passes on each value.
 */
package app.messagecard.edit

import androidx.lifecycle.Observer

class CallbackObserver<T>(val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        callback(t)
    }
}
