package app.di

import l3.b.c.m.a
import app.order.payload.SelectPayload
import app.ixritra.priceoption.usecase.SelectedPayloadHolder

object ProductListUseCaseFactory : Function2<a, l3.b.c.j.a, SelectedPayloadHolder> {
    override fun invoke(scope: a, params: l3.b.c.j.a): SelectedPayloadHolder {
        // The holder wraps the SelectPayload from this scope; no parameters are read.
        return SelectedPayloadHolder(scope.c<SelectPayload>(SelectPayload::class, null, null))
    }
}
