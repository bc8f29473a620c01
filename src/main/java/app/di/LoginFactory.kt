/*
 * Builds LoginViewModel from three unqualified scope lookups, OkuruApi, AuthManager and
 * FormValidator, in constructor order; FormValidator is the type CanvasDataFactory builds, and
 * parameters are unused.
 */
package app.di

import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.validation.FormValidator
import jp.co.pridavia.okuru.ui.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginFactory : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginViewModel {
      return LoginViewModel(scope.get(OkuruApi::class, null, null), scope.get(AuthManager::class, null, null), scope.get(FormValidator::class, null, null))
    }
    }
