package app.di

import app.data.repository.OkuruApi
import app.data.repository.impl.ProductRepository
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel
import kotlin.jvm.internal.Lambda

object TalreTixSelectContentViewModelFactory : Lambda<TalreTixSelectContentViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, TalreTixSelectContentViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): TalreTixSelectContentViewModel {
        // Ignores params. savedStateHandle comes from x1.a.a.a.y0.m.o1.c.e(scope), as in
        // ProductSelectViewModelFactory, and both repositories come from the scope.
        return TalreTixSelectContentViewModel(
            savedStateHandle = x1.a.a.a.y0.m.o1.c.e(scope),
            okuruApi = scope.c(OkuruApi::class, null, null),
            productRepository = scope.c(ProductRepository::class, null, null)
        )
    }
}
