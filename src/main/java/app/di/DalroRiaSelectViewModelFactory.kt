package app.di

import android.app.Application
import app.data.repository.OkuruApi
import app.data.repository.impl.ProductRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel
import kotlin.jvm.internal.Lambda

object DalroRiaSelectViewModelFactory : Lambda<DalroRiaSelectViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, DalroRiaSelectViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): DalroRiaSelectViewModel {
        // Ignores params. Every argument is a scope lookup passed by name, so the argument order
        // here does not matter.
        return DalroRiaSelectViewModel(
            savedStateHandle = scope.c(Application::class, null, null),
            okuruApi = scope.c(OkuruApi::class, null, null),
            selectPayload = scope.c(SelectPayload::class, null, null),
            productRepository = scope.c(ProductRepository::class, null, null)
        )
    }
}
