/*
 * Clears the global enabled flag first, then closes the activity when invoked.
 */
package app.ixritra.theme.listeners

import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.ixritra.theme.IxriTraThemeActivity

internal class FinishActivityAction(private val activity: IxriTraThemeActivity) : () -> Unit {
    override fun invoke() {
        GlobalFlags.enabled = false
        activity.finish()
    }
}
