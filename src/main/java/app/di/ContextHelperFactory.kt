/*
 * Creates a ServerConfigLoader from the application context held by the AppViewModelModule holder,
 * so the loader gets the application-wide context rather than an Activity.
 */
package app.di

import app.common.event.ServerConfigLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ContextHelperFactory(
    private val holder: AppViewModelModule
) : Function2<Scope, DefinitionParameters, ServerConfigLoader> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): ServerConfigLoader {
        return ServerConfigLoader(holder.application.applicationContext)
    }
}
