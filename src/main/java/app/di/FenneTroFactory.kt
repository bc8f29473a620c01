package app.di

import app.data.repository.OkuruApi
import app.order.OrderBundle
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel

class FenneTroFactory(
    val module: OrderViewModelsModule
) : (l3.b.c.m.a, l3.b.c.j.a) -> FenneTroViewModel {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): FenneTroViewModel {

        // The first parameter must be a Boolean. When it is false, no OrderBundle is looked up and
        // the ViewModel gets null instead.
        val (isExternal: Boolean) = parameters
        return FenneTroViewModel(
            scope.c(OkuruApi::class, null, null),
            scope.c(OrderPayload::class, null, null),
            module.holder.application.applicationContext,
            if (isExternal) scope.c<OrderBundle>(OrderBundle::class, null, null) else null
        )
    }
}
