package app.di

import app.data.repository3.CategoryRepository
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectViewModel

/**
 * Needs only a CategoryRepository from the scope, and the parameters argument goes unused.
 */
object ProductCategorySelectFactory : (l3.b.c.m.a, l3.b.c.j.a) -> ProductCategorySelectViewModel {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): ProductCategorySelectViewModel {

        return ProductCategorySelectViewModel(
            scope.c(CategoryRepository::class, null, null)
        )
    }
}
