package app.di

import app.data.order.OrderRepository
import app.image.format.BookRepository
import app.log.OrderService
import app.order.payload.EditPayload
import app.ixritra.pages.usecase.GiftOrderContext
import unnamed.OrderCartParameters

object OrderCartFactory : (l3.b.c.m.a, l3.b.c.j.a) -> GiftOrderContext {
    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): GiftOrderContext {
        return GiftOrderContext(
            scope.c(BookRepository::class, null, null),
            scope.c(OrderRepository::class, null, OrderCartParameters.orderRepositoryParameters),
            scope.c(EditPayload::class, null, null),
            scope.c(OrderService::class, null, OrderCartParameters.orderServiceParameters)
        )
    }
}
