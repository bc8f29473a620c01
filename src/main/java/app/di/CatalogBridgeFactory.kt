package app.di

import app.data.order.page.PageDataSource
import app.ixritra.pagedata.PageDataRequest
import app.order.payload.SelectPayload
import l3.b.c.m.a

object CatalogBridgeFactory : Function2<a, l3.b.c.j.a, PageDataRequest> {
    override fun invoke(scope: a, params: l3.b.c.j.a): PageDataRequest {
        // SelectPayload goes first, then PageDataSource; keep this order. Parameters are ignored.
        return PageDataRequest(
            scope.c<SelectPayload>(SelectPayload::class, null, null),
            scope.c<PageDataSource>(PageDataSource::class, null, null)
        )
    }
}
