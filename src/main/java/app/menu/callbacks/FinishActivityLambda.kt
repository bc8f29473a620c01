/*
 * Finishes the given menu activity when invoked without arguments.
 */
package app.menu.callbacks

import jp.co.pridavia.okuru.ui.menu.MenuActivity

class FinishActivityLambda(private val activity: MenuActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
