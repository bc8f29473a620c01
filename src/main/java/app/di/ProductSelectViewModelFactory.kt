/*
 * Builds a ProductSelectViewModel for Koin from two positional params plus the application and
 * four repositories or services drawn from the calling scope.
 */
package app.di

import app.data.repository3.OkuruRepository
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import app.data.repository3.ProductRepository
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton, so caller-specific state reaches the view model only through the params and
 * the scope.
 */
object ProductSelectViewModelFactory : Lambda<ProductSelectViewModel>(2), Function2<Scope, DefinitionParameters, ProductSelectViewModel> {
    /**
     * Callers must pass the PhotoProduct first and the gift id second; swapping them makes the
     * typed lookups fail.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ProductSelectViewModel {
        // The PhotoProduct is passed straight through as photoProduct.
        val photoProduct: PhotoProduct = params.elementAt(0, PhotoProduct::class)
        // parametersOf(product, 7) gives giftId 7.
        val giftId: Int = params.elementAt(1, Int::class)

        // savedStateHandle comes from scope.androidApplication(), not from params. Every other
        // collaborator is a scope lookup.
        return ProductSelectViewModel(
            savedStateHandle = scope.androidApplication(),
            photoProduct = photoProduct,
            giftId = giftId,
            okuruApi = scope.get(OkuruApi::class, null, null),
            okuruRepository = scope.get(OkuruRepository::class, null, null),
            repository3 = scope.get(ProductRepository::class, null, null),
            serverConfigLoader = scope.get(ServerConfigLoader::class, null, null)
        )
    }
}
