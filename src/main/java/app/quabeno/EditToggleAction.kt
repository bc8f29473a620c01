/*
 * Each call copies the current frameState value into photoState.
 */
package app.quabeno

import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel

class EditToggleAction(val model: QuabeNoViewModel) : (Boolean) -> Unit {

    override fun invoke(on: Boolean) {
        model.photoState.value = model.frameState.value
    }
}
