/*
 * Koin definition that builds GetIxriTraProductDetailParams from the SelectPayload and
 * BookRepository found in the calling scope, so it can only resolve where both are available.
 */
package app.di

import app.image.format.BookRepository
import app.order.payload.SelectPayload
import app.ixritra.priceoption.usecase.GetIxriTraProductDetailParams
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UseCaseFactory : (Scope, DefinitionParameters) -> GetIxriTraProductDetailParams {
    override fun invoke(scope: Scope, param: DefinitionParameters): GetIxriTraProductDetailParams {
        return GetIxriTraProductDetailParams(
            scope.get<SelectPayload>(),
            scope.get<BookRepository>()
        )
    }
}
