/*
 * Assembles BillAddressRegisterViewModel from the scope's OkuruApi, ZipCodeApi, OrderPayload and
 * FormValidator, plus a context reached through the OrderViewModelsModule's holder. The
 * constructor order interleaves the context between the payload and the validator.
 */
package app.di

import app.data.repository.OkuruApi
import app.data.repository.ZipCodeApi
import app.order.payload.OrderPayload
import app.validation.FormValidator
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class BillAddressRegisterFactory(
    val module: OrderViewModelsModule
) : (Scope, DefinitionParameters) -> BillAddressRegisterViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BillAddressRegisterViewModel {

        // This is the application context, not an activity, so the view model never holds a
        // screen's context.
        val applicationContext = module.holder.application.applicationContext
        return BillAddressRegisterViewModel(
            scope.get(OkuruApi::class, null, null),
            scope.get(ZipCodeApi::class, null, null),
            scope.get(OrderPayload::class, null, null),
            applicationContext,
            scope.get(FormValidator::class, null, null),
        )
    }
}
