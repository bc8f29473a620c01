/*
 * Fires the view model's showSavedEvent with Unit. Because it uses setValue, it must be invoked on
 * the main thread.
 */
package app.ixritra.pageedit

import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity

class ShowSavedLambda(private val activity: IxriTraEditActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.showSavedEvent.setValue(Unit)
    }
}
