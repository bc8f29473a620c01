/*
 * Koin definition building a ProductRepository around the OkuruApi resolved from the requesting
 * scope without qualifier or parameters; incoming parameters go unused.
 */
package app.di

import app.common.event.ProductRepository
import app.data.repository.OkuruApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApiServiceDefinition : (Scope, DefinitionParameters) -> ProductRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductRepository {
        return ProductRepository(
            scope.get(OkuruApi::class, null, null)
        )
    }
}
