/*
 * Builds a new OtherInfoViewModel for Koin on each call and needs nothing from the scope or the
 * definition parameters.
 */
package app.di

import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OtherInfoFactory : Function2<Scope, DefinitionParameters, OtherInfoViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OtherInfoViewModel {
        return OtherInfoViewModel()
    }
}
