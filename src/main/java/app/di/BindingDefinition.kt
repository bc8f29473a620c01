package app.di

import app.orderconfirm.mapper.OrderServiceHolder
import app.log.OrderService

object BindingDefinition : (l3.b.c.m.a, l3.b.c.j.a) -> OrderServiceHolder {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): OrderServiceHolder {
        // Builds a new holder on every call, wrapping the OrderService taken from scope.
        return OrderServiceHolder(
            scope.c(OrderService::class, null, null)
        )
    }
}
