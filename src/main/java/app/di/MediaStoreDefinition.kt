package app.di

import app.media.picker.MediaStoreRepository
import app.di.data.api.media.MediaStoreRepositoryBuilder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a factory in KoinModuleConfig, so each resolution builds a new repository from the
 * application context.
 */
class MediaStoreDefinition(val module: KoinModuleConfig) : Lambda<MediaStoreRepository>(2), Function2<Scope, DefinitionParameters, MediaStoreRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MediaStoreRepository {
        // Built with the builder's default timeout
        return MediaStoreRepositoryBuilder(module.application.applicationContext).build()
    }
}
