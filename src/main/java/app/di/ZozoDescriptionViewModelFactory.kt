/*
 * Builds the Zozo description view model from the application context, read through the owning
 * module, plus the API, validator and product repository resolved from the scope.
 */
package app.di

import app.validation.FormValidator
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes the module so that the application is read each time Koin invokes the definition.
 */
internal class ZozoDescriptionViewModelFactory(val parent: ZozoDescriptionModule) : (Scope, DefinitionParameters) -> ZozoDescriptionViewModel {
    override fun invoke(scope: Scope, param: DefinitionParameters): ZozoDescriptionViewModel {
        return ZozoDescriptionViewModel(
            parent.application.applicationContext,
            scope.get<OkuruApi>(),
            scope.get<FormValidator>(),
            scope.get<ProductRepository>()
        )
    }
}
