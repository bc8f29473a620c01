/*
 * Builds the MediaStoreRepository for Koin from the module's application and two scope lookups.
 */
package app.di

import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.media.picker.MediaStoreRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Other factories here resolve this repository as a local photo source and as the media loader for
 * photo selection.
 */
class ProductCatalogFactory(val module: AppViewModelModule) : Lambda<MediaStoreRepository>(2), Function2<Scope, DefinitionParameters, MediaStoreRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MediaStoreRepository {
        // The UsedPhotoStore passed in is the type AppPreferencesFactory provides.
        return MediaStoreRepository(context = module.application, crashlytics = scope.get(CrashReporter::class, null, null), usedPhotoManager = scope.get(UsedPhotoStore::class, null, null))
    }
}
