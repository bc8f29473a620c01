package app.di

import app.common.event.UsedPhotoStore
import app.album.select.ProductPayload
import app.media.picker.MediaStoreRepository
import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel

class AlbumSelectFactory(val module: ApplicationHolder) : (l3.b.c.m.a, l3.b.c.j.a) -> AlbumSelectViewModel {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): AlbumSelectViewModel {
        // The context is taken through the holder's application rather than from the scope, so the
        // ViewModel receives the application context.
        val applicationContext = module.holder.application.applicationContext
        return AlbumSelectViewModel(
            applicationContext,
            scope.c(MediaStoreRepository::class, null, null),
            scope.c(JalnevelApi::class, null, null),
            scope.c(ProductPayload::class, null, null),
            scope.c(UsedPhotoStore::class, null, null)
        )
    }
}
