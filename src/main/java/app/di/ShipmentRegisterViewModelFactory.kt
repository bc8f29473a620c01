/*
 * Creates a ShipmentRegisterViewModel from four scope lookups: the API, the zip API, the payload
 * and the validator. It adds the application context, reached through the OrderViewModelsModule
 * holder's own holder.
 */
package app.di

import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ShipmentRegisterViewModelFactory(
    private val holder: OrderViewModelsModule
) : Function2<Scope, DefinitionParameters, ShipmentRegisterViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ShipmentRegisterViewModel {
        return ShipmentRegisterViewModel(
            api = p1.get(),
            zipApi = p1.get(),
            payload = p1.get(),
            context = holder.holder.application.applicationContext,
            validator = p1.get()
        )
    }
}
