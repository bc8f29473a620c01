/*
 * Builds a SelectedPageApplier around the EditPayload resolved from the scope without a qualifier,
 * the same dependency that PayloadHolder and both FenleNo view models take.
 */
package app.di

import app.order.payload.EditPayload
import app.ixritra.pages.usecase.SelectedPageApplier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectedPageApplierFactory : Function2<Scope, DefinitionParameters, SelectedPageApplier> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SelectedPageApplier {
      return SelectedPageApplier(scope.get(EditPayload::class, null, null))
    }
    }
