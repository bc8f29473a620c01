package app.di

import app.productselect.section.SectionViewModel
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import kotlin.jvm.internal.Lambda

object ProductCategoryFactory : Lambda<SectionViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, SectionViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): SectionViewModel {
        // Index 0 is the only input. There are no scope lookups, so this view model gets no
        // injected collaborators.
        val productSelectCategoryType: ProductSelectCategoryType = params.a(0, ProductSelectCategoryType::class)
        return SectionViewModel(productSelectCategoryType = productSelectCategoryType)
    }
}
