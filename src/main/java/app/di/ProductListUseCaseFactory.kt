/*
 * Wraps the scope's SelectPayload in a new SelectedPayloadHolder for Koin; definition parameters
 * are ignored, and the lookup uses no qualifier.
 */
package app.di

import app.order.payload.SelectPayload
import app.ixritra.priceoption.usecase.SelectedPayloadHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductListUseCaseFactory : Function2<Scope, DefinitionParameters, SelectedPayloadHolder> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SelectedPayloadHolder {
        return SelectedPayloadHolder(scope.get<SelectPayload>(SelectPayload::class, null, null))
    }
}
