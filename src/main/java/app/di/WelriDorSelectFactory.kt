package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectViewModel
import l3.b.c.m.a

class WelriDorSelectFactory(val component: ViewModelModule) : Function2<a, l3.b.c.j.a, WelriDorSelectViewModel> {

    override fun invoke(scope: a, params: l3.b.c.j.a): WelriDorSelectViewModel {

        // Context comes from the application, so it stays valid for the view model's whole
        // lifetime.
        val context: Context = component.parentModule.application.applicationContext
        val okuruApi: OkuruApi = scope.c(OkuruApi::class, null, null)
        // The payload lookup passes EditPayloadDefault as its third argument, unlike the other
        // edit factories.
        val payload: EditPayload = scope.c(EditPayload::class, null, EditPayloadDefault)
        val repository: ProductRepository = scope.c(ProductRepository::class, null, null)

        return WelriDorSelectViewModel(
            context,
            okuruApi,
            payload,
            repository
        )
    }
}
