/*
 * Koin definition building SignUpViewModel from the OkuruApi, AuthManager and FormValidator
 * resolved from the requesting scope. AppModule registers it as a root-scope view model factory,
 * and incoming parameters are ignored.
 */
package app.di

import app.common.event.AuthManager
import app.validation.FormValidator
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.signup.SignUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SignUpViewModelDefinition : (Scope, DefinitionParameters) -> SignUpViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignUpViewModel {
        return SignUpViewModel(
            scope.get(OkuruApi::class, null, null),
            scope.get(AuthManager::class, null, null),
            scope.get(FormValidator::class, null, null)
        )
    }
}
