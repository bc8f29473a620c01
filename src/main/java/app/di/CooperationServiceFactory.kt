/*
 * Builds a ProductsRepositoryImpl by resolving its API client, crashlytics instance and
 * ServerConfigLoader from the Koin scope. Each lookup fails if that type has no binding.
 */
package app.di

import app.data.repository3.ProductsRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CooperationServiceFactory : Function2<Scope, DefinitionParameters, ProductsRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductsRepositoryImpl {
        return ProductsRepositoryImpl(
            api = p1.get(),
            crashlytics = p1.get(),
            serverConfigLoader = p1.get()
        )
    }
}
