/*
 * Builds the edit-action view model around the EditPayload resolved from the calling scope, so it
 * shares whatever payload instance that scope's definition yields; definition parameters are
 * unused.
 */
package app.di

import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraPageDetailEditActionViewModelFactory : Function2<Scope, DefinitionParameters, IxriTraPageDetailEditActionViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): IxriTraPageDetailEditActionViewModel {
        return IxriTraPageDetailEditActionViewModel(scope.get<EditPayload>())
    }
}
