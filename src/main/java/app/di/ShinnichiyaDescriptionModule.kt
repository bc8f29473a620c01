package app.di

import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionViewModel
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.validation.FormValidator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registers the ShinnichiyaDescriptionViewModel binding on a module. The application is kept so
 * the ViewModel gets the application context.
 */
class ShinnichiyaDescriptionModule(val application: OkuruApplication) : (Module) -> Unit {

    override fun invoke(module: Module) {

        // The second lambda argument is ignored, so callers cannot pass values in. The three
        // dependencies are all unqualified scope lookups.
        // The product type is the campaign's own.
        val definition: (Scope, DefinitionParameters) -> ShinnichiyaDescriptionViewModel = { scope, _ ->
            ShinnichiyaDescriptionViewModel(
                application.applicationContext,
                scope.get(OkuruApi::class, null, null),
                scope.get(FormValidator::class, null, null),
                ProductType.shinnichiya_clear_case_s,
                scope.get(ProductRepository::class, null, null)
                )
        }
        module.viewModel(definition = definition)
    }
}
