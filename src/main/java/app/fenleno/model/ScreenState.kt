package app.fenleno.model

import app.state.GlobalFlags
import androidx.databinding.ObservableField

class ScreenState {
    var dismissAction: (() -> Unit)? = null
    var primaryAction: (() -> Unit)? = null
    var secondaryAction: (() -> Unit)? = null
    @JvmField val title: ObservableField<String> = ObservableField()
    @JvmField val progress: ObservableField<Int> = ObservableField()
    @JvmField val total: ObservableField<Int> = ObservableField()
    @JvmField val message: ObservableField<String> = ObservableField()
    @JvmField val hint: ObservableField<String> = ObservableField()
    @JvmField val errorText: ObservableField<String> = ObservableField()
    @JvmField val visible = ObservableField(false)
    @JvmField val startIndex: ObservableField<Int> = ObservableField()
    @JvmField val endIndex: ObservableField<Int> = ObservableField()
    @JvmField val enabled = ObservableField(false)

    // runs the action only while the shared flag is not yet set, then sets it
    fun triggerPrimary() {
        // The toolbars' left buttons come here: a screen that sets only dismissAction (no
        // primaryAction) is closed by them.
        val action = primaryAction ?: dismissAction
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
