package app.di

import app.jalnevel.JalnevelApi
import app.media.picker.MediaStoreRepository
import app.data.repository3.PhotoItemRepositoryImpl
import kotlin.jvm.internal.Lambda

object ProductDetailUseCaseFactory : Lambda<PhotoItemRepositoryImpl>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, PhotoItemRepositoryImpl> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): PhotoItemRepositoryImpl {
        // Ignores params. Both sources come from the scope and are passed by name.
        return PhotoItemRepositoryImpl(mediaStoreRepository = scope.c(MediaStoreRepository::class, null, null), jalnevelApi = scope.c(JalnevelApi::class, null, null))
    }
}
