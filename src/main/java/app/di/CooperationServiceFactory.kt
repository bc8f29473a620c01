package app.di

import app.data.repository3.ProductsRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CooperationServiceFactory : Function2<Scope, DefinitionParameters, ProductsRepositoryImpl> {
    /**
     * Builds the concrete ProductsRepositoryImpl. All three dependencies are resolved from the
     * scope by constructor parameter type.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductsRepositoryImpl {
        return ProductsRepositoryImpl(
            okuruApi = p1.get(),
            crashReporter = p1.get(),
            serverConfigLoader = p1.get()
        )
    }
}
