/*
 * Builds a DalroRiaCategoryViewModel for Koin from three scope lookups and ignores params.
 */
package app.di

import android.app.Application
import app.data.repository3.DalroRiaCategoryRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Unlike the module-holding factories, the Application here comes from the scope, so the scope
 * must be able to resolve Application.
 */
object DalroRiaCategoryViewModelFactory : Lambda<DalroRiaCategoryViewModel>(2), Function2<Scope, DefinitionParameters, DalroRiaCategoryViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DalroRiaCategoryViewModel {
        // A SelectPayload must be resolvable in the calling scope, or construction fails before
        // the view model exists.
        return DalroRiaCategoryViewModel(
            application = scope.get(Application::class, null, null),
            payload = scope.get(SelectPayload::class, null, null),
            catalogProductsRepository = scope.get(DalroRiaCategoryRepository::class, null, null)
        )
    }
}
