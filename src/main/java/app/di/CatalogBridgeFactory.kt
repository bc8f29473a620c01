/*
 * Creates a PageDataRequest for Koin from the scope's SelectPayload and BookRepository, both
 * resolved with no qualifier and no parameters.
 */
package app.di

import app.image.format.BookRepository
import app.ixritra.pagedata.PageDataRequest
import app.order.payload.SelectPayload
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CatalogBridgeFactory : Function2<Scope, DefinitionParameters, PageDataRequest> {
    /**
     * A new PageDataRequest is built on each call, and the object itself holds no state.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PageDataRequest {
        // SelectPayload goes first, then BookRepository; keep this order. Parameters are ignored.
        return PageDataRequest(
            scope.get<SelectPayload>(SelectPayload::class, null, null),
            scope.get<BookRepository>(BookRepository::class, null, null)
        )
    }
}
