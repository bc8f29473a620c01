/*
 * Koin definition for QuabeNoViewModel, combining the application context reached through the
 * ViewModelModule with the EditPayload and PhotoCardRepository resolved from the requesting scope.
 */
package app.di

import app.data.repository3.PhotoCardRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class QuabeNoViewModelDefinition(
    val module: ViewModelModule
) : (Scope, DefinitionParameters) -> QuabeNoViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): QuabeNoViewModel {
        // The context does not come from Koin, so no scope binding is needed for it.
        val applicationContext = module.owner.application.applicationContext
        return QuabeNoViewModel(
            applicationContext,
            scope.get(EditPayload::class, null, null),
            scope.get(PhotoCardRepository::class, null, null)
        )
    }
}
