/*
 * Builds MenuViewModel for Koin around the AuthManager resolved from the scope. Definition
 * parameters are ignored, and the factory is a stateless object.
 */
package app.di

import app.common.event.AuthManager
import jp.co.pridavia.okuru.ui.menu.MenuViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MenuViewModelFactory : Function2<Scope, DefinitionParameters, MenuViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MenuViewModel {
        return MenuViewModel(scope.get<AuthManager>(AuthManager::class, null, null))
    }
}
