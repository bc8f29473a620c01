/*
 * Koin definition for the Zozo product select view model, built from the API, the SelectPayload
 * and the product repository in the calling scope; parameters are ignored.
 */
package app.di

import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ZozoProductSelectViewModelFactory : (Scope, DefinitionParameters) -> ZozoProductSelectViewModel {
    override fun invoke(scope: Scope, param: DefinitionParameters): ZozoProductSelectViewModel {
        return ZozoProductSelectViewModel(
            scope.get<OkuruApi>(),
            scope.get<SelectPayload>(),
            scope.get<ProductRepository>()
        )
    }
}
