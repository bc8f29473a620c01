package app.di

import android.content.Context
import app.data.repository2.ZipRepository
import app.data.repository3.AddressRepository
import app.validation.FormValidator
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateViewModel
import l3.b.c.m.a

/**
 * Takes AppModule directly, unlike view model factories that reach the application through
 * parentModule.
 */
class BillAddressUpdateFactory(val component: AppModule) : Function2<a, l3.b.c.j.a, BillAddressUpdateViewModel> {

    override fun invoke(scope: a, params: l3.b.c.j.a): BillAddressUpdateViewModel {
        // The application context keeps the view model free of any activity reference.
        val context: Context = component.application.applicationContext
        val addressRepository: AddressRepository = scope.c(AddressRepository::class, null, null)
        val zipRepository: ZipRepository = scope.c(ZipRepository::class, null, null)
        val validator: FormValidator = scope.c(FormValidator::class, null, null)
        return BillAddressUpdateViewModel(
            context,
            addressRepository,
            zipRepository,
            validator
        )
    }
}
