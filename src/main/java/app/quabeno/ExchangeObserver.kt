/*
 * On each event, switches the edit step to photo exchange, hides the menu and moves navigation
 * focus back to the calendar.
 */
package app.quabeno

import androidx.lifecycle.Observer
import app.edit.EditStep
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * 交換
 */
class ExchangeObserver(val activity: QuabeNoActivity) : Observer<Void?> {
    override fun onChanged(it: Void?) {
        val viewModel = activity.viewModel
        viewModel.editState.value = EditStep.ExchangePhoto
        viewModel.menuPresenter.hide()
        viewModel.navigation.value = FocusTarget.Calendar
    }

}
