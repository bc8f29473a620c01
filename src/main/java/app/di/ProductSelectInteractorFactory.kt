package app.di

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.DalroRiaRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton that ignores params. Each call builds a new DalroRiaRepositoryImpl from
 * three scope lookups passed by name.
 */
object ProductSelectInteractorFactory : Lambda<DalroRiaRepositoryImpl>(2), Function2<Scope, DefinitionParameters, DalroRiaRepositoryImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DalroRiaRepositoryImpl {
        return DalroRiaRepositoryImpl(
            api = scope.get(OkuruApi::class, null, null),
            crashlytics = scope.get(CrashReporter::class, null, null),
            serverConfigLoader = scope.get(ServerConfigLoader::class, null, null)
        )
    }
}
