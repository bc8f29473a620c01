package app.di

import app.order.payload.EditPayload
import app.ixritra.pagedetail.usecase.PayloadHolder

internal object OrderSummaryFactory2 : Function2<l3.b.c.m.a, l3.b.c.j.a, PayloadHolder> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): PayloadHolder {
      // PayloadHolder takes only EditPayload; params is never read.
      return PayloadHolder(scope.c(EditPayload::class, null, null))
    }
    }
