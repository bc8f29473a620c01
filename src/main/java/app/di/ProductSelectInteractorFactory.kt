package app.di

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.DalroRiaRepositoryImpl
import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton that ignores params. Each call builds a new DalroRiaRepositoryImpl from
 * three scope lookups passed by name.
 */
object ProductSelectInteractorFactory : Lambda<DalroRiaRepositoryImpl>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, DalroRiaRepositoryImpl> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): DalroRiaRepositoryImpl {
        return DalroRiaRepositoryImpl(
            okuruApi = scope.c(OkuruApi::class, null, null),
            crashReporter = scope.c(CrashReporter::class, null, null),
            serverConfigLoader = scope.c(ServerConfigLoader::class, null, null)
        )
    }
}
