/*
 * Builds BraretoOrderPreviewViewModel from scope lookups, one caller-supplied value and the
 * application context reached through ViewModelModule.owner.
 */
package app.di

import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class BraretoOrderPreviewFactory(
    val module: ViewModelModule
) : (Scope, DefinitionParameters) -> BraretoOrderPreviewViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BraretoOrderPreviewViewModel {

        // Destructuring takes the first DefinitionParameters element as a Boolean, so the caller
        // must pass one, e.g. parametersOf(true). It is passed to the view model between
        // EditPayload and ServiceConfigLoader.
        val (flag: Boolean) = parameters
        return BraretoOrderPreviewViewModel(
            scope.get(OkuruApi::class, null, null),
            scope.get(EditPayload::class, null, null),
            flag,
            scope.get(ServiceConfigLoader::class, null, null),
            module.owner.application.applicationContext
        )
    }
}
