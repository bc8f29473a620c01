package app.fenleno.model

import app.state.GlobalFlags

class ScreenState {
    var dismissAction: (() -> Unit)? = null
    var primaryAction: (() -> Unit)? = null
    var secondaryAction: (() -> Unit)? = null
    val title: e3.k.i<String> = e3.k.i()
    val progress: e3.k.i<Int> = e3.k.i()
    val total: e3.k.i<Int> = e3.k.i()
    val message: e3.k.i<String> = e3.k.i()
    val hint: e3.k.i<String> = e3.k.i()
    val errorText: e3.k.i<String> = e3.k.i()
    val visible = e3.k.i(false)
    val startIndex: e3.k.i<Int> = e3.k.i()
    val endIndex: e3.k.i<Int> = e3.k.i()
    val enabled = e3.k.i(false)

    // runs the action only while the shared flag is not yet set, then sets it
    fun triggerPrimary() {
        val action = primaryAction
        // GlobalFlags.enabled is shared, so once set, neither action runs again until it is
        // cleared elsewhere.
        if (action != null && !GlobalFlags.enabled) {
            // The flag is set before invoking, so a re-entrant call cannot run the action twice.
            GlobalFlags.enabled = true
            action.invoke()
        }
    }

    /**
     * Same guard as triggerPrimary on the same flag, so whichever triggers first blocks the other.
     */
    fun triggerSecondary() {
        val action = secondaryAction
        if (action != null && !GlobalFlags.enabled) {
            GlobalFlags.enabled = true
            action.invoke()
        }
    }
}
