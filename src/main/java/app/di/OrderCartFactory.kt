package app.di

import app.data.order.OrderRepository
import app.image.format.BookRepository
import app.log.OrderService
import app.order.payload.EditPayload
import app.ixritra.pages.usecase.GiftOrderContext
import unnamed.OrderCartParameters
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderCartFactory : (Scope, DefinitionParameters) -> GiftOrderContext {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GiftOrderContext {
        return GiftOrderContext(
            scope.get(BookRepository::class, null, null),
            scope.get(OrderRepository::class, null, OrderCartParameters.orderRepositoryParameters),
            scope.get(EditPayload::class, null, null),
            scope.get(OrderService::class, null, OrderCartParameters.orderServiceParameters)
        )
    }
}
