package app.di

import app.data.repository3.OkuruRepository
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import app.data.repository.impl.ProductRepository
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel
import kotlin.jvm.internal.Lambda

object ProductSelectViewModelFactory : Lambda<ProductSelectViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, ProductSelectViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): ProductSelectViewModel {
        // The product is read at index 0 and the gift id at index 1. This order must match what
        // callers put into params.
        val photoProduct: PhotoProduct = params.a(0, PhotoProduct::class)
        val giftId: Int = params.a(1, Int::class)

        // savedStateHandle comes from x1.a.a.a.y0.m.o1.c.e(scope), not from params. Every other
        // collaborator is a scope lookup.
        return ProductSelectViewModel(
            savedStateHandle = x1.a.a.a.y0.m.o1.c.e(scope),
            photoProduct = photoProduct,
            giftId = giftId,
            okuruApi = scope.c(OkuruApi::class, null, null),
            okuruRepository = scope.c(OkuruRepository::class, null, null),
            repository3 = scope.c(ProductRepository::class, null, null),
            serverConfigLoader = scope.c(ServerConfigLoader::class, null, null)
        )
    }
}
