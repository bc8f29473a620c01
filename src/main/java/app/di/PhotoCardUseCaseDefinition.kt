package app.di

import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.PhotoCardRepositoryImpl
import app.analytics.CrashReporter

object PhotoCardUseCaseDefinition : (l3.b.c.m.a, l3.b.c.j.a) -> PhotoCardRepositoryImpl {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): PhotoCardRepositoryImpl {
        // Returns the concrete PhotoCardRepositoryImpl. The argument order must match its
        // constructor.
        return PhotoCardRepositoryImpl(
            scope.c(OkuruApi::class, null, null),
            scope.c(CrashReporter::class, null, null),
            scope.c(ServerConfigLoader::class, null, null)
        )
    }
}
