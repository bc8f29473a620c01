/*
 * Builds AlbumSelectViewModel for Koin. The application context comes from the ViewModelModule
 * given at construction. The media store repository, JalnevelApi, ProductPayload and
 * UsedPhotoStore are each resolved from the requesting scope with no qualifier and no parameters.
 * The DefinitionParameters argument is never read.
 */
package app.di

import app.common.event.UsedPhotoStore
import app.album.select.ProductPayload
import app.media.picker.MediaStoreRepository
import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AlbumSelectFactory(val module: ViewModelModule) : (Scope, DefinitionParameters) -> AlbumSelectViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AlbumSelectViewModel {
        val applicationContext = module.owner.application.applicationContext
        return AlbumSelectViewModel(
            applicationContext,
            scope.get(MediaStoreRepository::class, null, null),
            scope.get(JalnevelApi::class, null, null),
            scope.get(ProductPayload::class, null, null),
            scope.get(UsedPhotoStore::class, null, null)
        )
    }
}
