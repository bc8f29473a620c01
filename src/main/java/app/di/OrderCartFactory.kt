/*
 * Builds GiftOrderContext from four scope lookups. BookRepository and EditPayload are fetched
 * plainly. The OrderRepository and OrderService lookups pass IxriTraScopeQualifierLambda.primary
 * and .secondary as the third get argument, the slot that carries definition parameters.
 */
package app.di

import app.data.order.OrderRepository
import app.image.format.BookRepository
import app.log.OrderService
import app.order.payload.EditPayload
import app.ixritra.pages.usecase.GiftOrderContext
import unnamed.IxriTraScopeQualifierLambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderCartFactory : (Scope, DefinitionParameters) -> GiftOrderContext {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GiftOrderContext {
        return GiftOrderContext(
            scope.get(BookRepository::class, null, null),
            scope.get(OrderRepository::class, null, IxriTraScopeQualifierLambda.primary),
            scope.get(EditPayload::class, null, null),
            scope.get(OrderService::class, null, IxriTraScopeQualifierLambda.secondary)
        )
    }
}
