/*
 * Builds a CategoryRepositoryImpl for Koin from an OkuruApi, a CrashReporter and a
 * ServerConfigLoader resolved in the calling scope.
 */
package app.di

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.CategoryRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton that ignores params and returns a new repository on each call.
 */
object ProductSelectGalleryFactory : Lambda<CategoryRepositoryImpl>(2), Function2<Scope, DefinitionParameters, CategoryRepositoryImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CategoryRepositoryImpl {
        // All three lookups use the default binding with no qualifier, so each type needs exactly
        // that binding in scope.
        return CategoryRepositoryImpl(
            api = scope.get(OkuruApi::class, null, null),
            crashlytics = scope.get(CrashReporter::class, null, null),
            serverConfigLoader = scope.get(ServerConfigLoader::class, null, null)
        )
    }
}
