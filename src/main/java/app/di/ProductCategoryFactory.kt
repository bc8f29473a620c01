/*
 * Builds a SectionViewModel for Koin from a single positional category type.
 */
package app.di

import app.productselect.section.SectionViewModel
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton that reads nothing from the scope.
 */
object ProductCategoryFactory : Lambda<SectionViewModel>(2), Function2<Scope, DefinitionParameters, SectionViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SectionViewModel {
        // Index 0 must hold a ProductSelectCategoryType, or the lookup fails.
        val productSelectCategoryType: ProductSelectCategoryType = params.elementAt(0, ProductSelectCategoryType::class)
        return SectionViewModel(categoryType = productSelectCategoryType)
    }
}
