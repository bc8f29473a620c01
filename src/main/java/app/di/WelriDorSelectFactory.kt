/*
 * Builds WelriDorSelectViewModel for Koin from the owning module's application context plus an
 * OkuruApi, an EditPayload and a ProductRepository resolved from the scope; definition parameters
 * are ignored.
 */
package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class WelriDorSelectFactory(val component: ViewModelModule) : Function2<Scope, DefinitionParameters, WelriDorSelectViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): WelriDorSelectViewModel {

        val context: Context = component.owner.application.applicationContext
        val okuruApi: OkuruApi = scope.get(OkuruApi::class, null, null)
        // Unlike the other EditPayload lookups, this one hands EditPayloadDefault to the
        // definition as its parameters provider.
        val payload: EditPayload = scope.get(EditPayload::class, null, EditPayloadDefault)
        val repository: ProductRepository = scope.get(ProductRepository::class, null, null)

        return WelriDorSelectViewModel(
            context,
            okuruApi,
            payload,
            repository
        )
    }
}
