/*
 * Creates a JalnevelCooperationViewModel with the application context taken from the AppModule
 * holder and two API clients resolved from the scope. Koin picks each client by the type of its
 * named constructor parameter.
 */
package app.di

import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class JalnevelCooperationViewModelFactory(
    private val holder: AppModule
) : Function2<Scope, DefinitionParameters, JalnevelCooperationViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): JalnevelCooperationViewModel {
        val applicationContext = holder.application.applicationContext
        return JalnevelCooperationViewModel(
            context = applicationContext,
            jalnevelApi = p1.get(),
            okuruApi = p1.get()
        )
    }
}
