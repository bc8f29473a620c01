/*
 * Adds each given action string, in array order, to the IntentFilter it is invoked with.
 */
package app.ui.util

import android.content.IntentFilter

class IntentFilterActions(private val actions: Array<String>) : (IntentFilter) -> Unit {
    override fun invoke(filter: IntentFilter) {
        for (action in actions) {
            filter.addAction(action)
        }
    }
}
