/*
 * Cancels image selection by clearing GlobalFlags.enabled and setting RESULT_CANCELED before
 * finish, so the caller receives the cancel result.
 */
package app.ixritra.edit.select.observers

import android.app.Activity
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectActivity

class ImageSelectCloseAction(private val activity: IxriTraEditImageSelectActivity) : () -> Unit {
    override fun invoke() {
        GlobalFlags.enabled = false
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
