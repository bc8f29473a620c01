package app.di

import app.data.repository.OkuruApi
import app.jalnevel.JalnevelApi
import app.data.order.OrderRepository
import app.log.OrderDraft
import l3.b.c.m.a

object SearchRepositoryFactory : Function2<a, l3.b.c.j.a, OrderRepository> {
    override fun invoke(scope: a, params: l3.b.c.j.a): OrderRepository {
        // The first parameter must be the order id; it is also handed to the OrderDraft lookup.
        val (orderId: String) = params
        return OrderRepository(
            OkuruDefaultsProvider,
            scope.c<OkuruApi>(OkuruApi::class, null, null),
            scope.c<JalnevelApi>(JalnevelApi::class, null, null),
            scope.c<OrderDraft>(OrderDraft::class, x1.a.a.a.y0.m.o1.c.i0(orderId), null)
        )
    }
}
