package app.di

import app.common.event.AuthManager
import app.validation.FormValidator
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.signup.SignUpViewModel

object SignUpViewModelDefinition : (l3.b.c.m.a, l3.b.c.j.a) -> SignUpViewModel {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): SignUpViewModel {
        // Arguments are positional, so their order must follow the SignUpViewModel constructor.
        return SignUpViewModel(
            scope.c(OkuruApi::class, null, null),
            scope.c(AuthManager::class, null, null),
            scope.c(FormValidator::class, null, null)
        )
    }
}
