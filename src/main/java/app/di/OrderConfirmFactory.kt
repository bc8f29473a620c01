/*
 * Creates a LayoutRequestContext from the scope's EditPayload, IxriTraLayoutSource and
 * MediaStoreRepository, each resolved without qualifier or parameters. As a stateless object, one
 * instance serves every definition that refers to it.
 */
package app.di

import app.media.picker.MediaStoreRepository
import app.order.payload.EditPayload
import app.data.repository3.IxriTraLayoutSource
import app.ixritra.pages.usecase.LayoutRequestContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderConfirmFactory : (Scope, DefinitionParameters) -> LayoutRequestContext {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LayoutRequestContext {
        return LayoutRequestContext(
            scope.get(EditPayload::class, null, null),
            scope.get(IxriTraLayoutSource::class, null, null),
            scope.get(MediaStoreRepository::class, null, null)
        )
    }
}
