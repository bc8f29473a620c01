/*
 * Builds JalnevelLoginViewModel from the application context of the AppModule passed in at
 * construction, plus the scope's JalnevelApi and OkuruApi resolved unqualified. Nothing is read
 * from the definition parameters.
 */
package app.di

import app.data.repository.OkuruApi
import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class JalnevelLoginFactory(val module: AppModule) : (Scope, DefinitionParameters) -> JalnevelLoginViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): JalnevelLoginViewModel {
        return JalnevelLoginViewModel(
            module.application.applicationContext,
            scope.get(JalnevelApi::class, null, null),
            scope.get(OkuruApi::class, null, null)
        )
    }
}
