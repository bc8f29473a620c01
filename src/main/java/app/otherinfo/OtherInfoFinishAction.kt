/*
 * Gives the other-info screen a no-argument callable that closes that activity when invoked.
 */
package app.otherinfo

import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoActivity

class OtherInfoFinishAction(private val activity: OtherInfoActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
