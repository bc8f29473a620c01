package app.di

import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.media.picker.MediaStoreRepository
import kotlin.jvm.internal.Lambda

class ProductCatalogFactory(val module: AppModule) : Lambda<MediaStoreRepository>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, MediaStoreRepository> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): MediaStoreRepository {
        // The UsedPhotoStore and crash reporter come from the scope and are not built here. The
        // context is module.application.
        return MediaStoreRepository(context = module.application, crashReporter = scope.c(CrashReporter::class, null, null), usedPhotoStore = scope.c(UsedPhotoStore::class, null, null))
    }
}
