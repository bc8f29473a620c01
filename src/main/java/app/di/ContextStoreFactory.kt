/*
 * Creates an AppContextRepository for Koin, passing it the application context reached through the
 * AppRepositoryModule holder instead of a context taken from the scope.
 */
package app.di

import app.data.repository2.AppContextRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ContextStoreFactory(
    private val holder: AppRepositoryModule
) : Function2<Scope, DefinitionParameters, AppContextRepository> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): AppContextRepository {
        return AppContextRepository(holder.application.applicationContext)
    }
}
