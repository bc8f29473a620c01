/*
 * Copies the current frameState value into photoState; the Boolean argument is ignored.
 */
package app.fenleno.edit

import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel

class FenleNoEditStateLambda(
    private val model: FenleNoEditViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        val frameState = model.frameState.value
        model.photoState.setValue(frameState)
    }
}
