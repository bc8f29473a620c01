package app.di

import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.validation.FormValidator
import jp.co.pridavia.okuru.ui.login.LoginViewModel

internal object LoginFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, LoginViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): LoginViewModel {
      // Dependencies are passed in constructor order: OkuruApi, AuthManager, then FormValidator.
      // Params is never read.
      return LoginViewModel(scope.c(OkuruApi::class, null, null), scope.c(AuthManager::class, null, null), scope.c(FormValidator::class, null, null))
    }
    }
