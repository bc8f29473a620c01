/*
 * Wraps the scope's EditPayload in a new PayloadHolder on each call; SelectedPageApplierFactory
 * passes the same lookup to SelectedPageApplier.
 */
package app.di

import app.order.payload.EditPayload
import app.ixritra.pagedetail.usecase.PayloadHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderSummaryFactory2 : Function2<Scope, DefinitionParameters, PayloadHolder> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayloadHolder {
      return PayloadHolder(scope.get(EditPayload::class, null, null))
    }
    }
