/*
 * Supplies ProductCategorySelectViewModel with the scope's unqualified CategoryRepository, its
 * only dependency. No context or definition parameters are used.
 */
package app.di

import app.data.repository3.CategoryRepository
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductCategorySelectFactory : (Scope, DefinitionParameters) -> ProductCategorySelectViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductCategorySelectViewModel {

        return ProductCategorySelectViewModel(
            scope.get(CategoryRepository::class, null, null)
        )
    }
}
