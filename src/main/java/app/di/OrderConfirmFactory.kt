package app.di

import app.media.picker.MediaStoreRepository
import app.order.payload.EditPayload
import app.data.repository3.IxriTraLayoutSource
import app.ixritra.pages.usecase.LayoutRequestContext

/**
 * Builds a LayoutRequestContext from three unqualified scope lookups. Parameters are never read.
 */
object OrderConfirmFactory : (l3.b.c.m.a, l3.b.c.j.a) -> LayoutRequestContext {
    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): LayoutRequestContext {
        return LayoutRequestContext(
            scope.c(EditPayload::class, null, null),
            scope.c(IxriTraLayoutSource::class, null, null),
            scope.c(MediaStoreRepository::class, null, null)
        )
    }
}
