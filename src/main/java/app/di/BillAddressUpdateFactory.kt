/*
 * Builds the billing address update view model for Koin from the application context and three
 * dependencies resolved from the scope with no qualifier, ignoring definition parameters.
 */
package app.di

import android.content.Context
import app.data.repository2.ZipRepository
import app.data.repository3.AddressRepository
import app.validation.FormValidator
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class BillAddressUpdateFactory(val component: AppModule) : Function2<Scope, DefinitionParameters, BillAddressUpdateViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BillAddressUpdateViewModel {
        // Unlike the factories that take a ViewModelModule, this one reads the application
        // straight from AppModule rather than through an owner.
        val context: Context = component.application.applicationContext
        val addressRepository: AddressRepository = scope.get(AddressRepository::class, null, null)
        val zipRepository: ZipRepository = scope.get(ZipRepository::class, null, null)
        val validator: FormValidator = scope.get(FormValidator::class, null, null)
        return BillAddressUpdateViewModel(
            context,
            addressRepository,
            zipRepository,
            validator
        )
    }
}
