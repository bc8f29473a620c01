/*
 * Finishes the profile menu activity when it is invoked as a plain callback.
 */
package app.profile.menu

import jp.co.pridavia.okuru.ui.menu.profile.ProfileMenuActivity

class FinishActivityAction(val activity: ProfileMenuActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
