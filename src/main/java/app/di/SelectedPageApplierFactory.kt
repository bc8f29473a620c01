package app.di

import app.order.payload.EditPayload
import app.ixritra.pages.usecase.SelectedPageApplier

internal object SelectedPageApplierFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, SelectedPageApplier> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): SelectedPageApplier {
      // Each call yields a new SelectedPageApplier wrapping EditPayload; params is never read.
      return SelectedPageApplier(scope.c(EditPayload::class, null, null))
    }
    }
