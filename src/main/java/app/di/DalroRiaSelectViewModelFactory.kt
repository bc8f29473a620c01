/*
 * Builds a DalroRiaSelectViewModel for Koin. It ignores params and resolves its four collaborators
 * from the calling scope.
 */
package app.di

import android.app.Application
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton, so the scope passed to invoke decides which SelectPayload and repositories
 * the view model receives.
 */
object DalroRiaSelectViewModelFactory : Lambda<DalroRiaSelectViewModel>(2), Function2<Scope, DefinitionParameters, DalroRiaSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DalroRiaSelectViewModel {
        // Application comes from the scope by type rather than from a module reference, so it must
        // be bound there.
        return DalroRiaSelectViewModel(
            application = scope.get(Application::class, null, null),
            api = scope.get(OkuruApi::class, null, null),
            payload = scope.get(SelectPayload::class, null, null),
            productsRepository = scope.get(ProductRepository::class, null, null)
        )
    }
}
