package app.di

import app.data.repository.OkuruApi
import app.data.repository.ZipCodeApi
import app.order.payload.OrderPayload
import app.validation.FormValidator
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterViewModel

class BillAddressRegisterFactory(
    val module: OrderViewModelsModule
) : (l3.b.c.m.a, l3.b.c.j.a) -> BillAddressRegisterViewModel {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): BillAddressRegisterViewModel {

        val applicationContext = module.holder.application.applicationContext
        // Argument order matters here: the context sits fourth, after OrderPayload. Both APIs and
        // the validator come from the scope, and parameters are not read.
        return BillAddressRegisterViewModel(
            scope.c(OkuruApi::class, null, null),
            scope.c(ZipCodeApi::class, null, null),
            scope.c(OrderPayload::class, null, null),
            applicationContext,
            scope.c(FormValidator::class, null, null),
        )
    }
}
