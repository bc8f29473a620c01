/*
 * Builds BraretoEditViewModel for Koin from the owning module's application context and an
 * OkuruApi, EditPayload and FenleNoRepository resolved from the scope with no qualifier.
 * Definition parameters are ignored. Each get fails if its type has no definition reachable from
 * the scope.
 */
package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.data.repository3.FenleNoRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class BraretoEditFactory(val component: ViewModelModule) : Function2<Scope, DefinitionParameters, BraretoEditViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BraretoEditViewModel {
        val context: Context = component.owner.application.applicationContext
        val okuruApi: OkuruApi = scope.get(OkuruApi::class, null, null)
        val payload: EditPayload = scope.get(EditPayload::class, null, null)
        val repository: FenleNoRepository = scope.get(FenleNoRepository::class, null, null)

        return BraretoEditViewModel(
            context,
            okuruApi,
            payload,
            repository
        )
    }
}
