package app.di

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.FenleNoRepositoryImpl

object AssetRepositoryFactory : (l3.b.c.m.a, l3.b.c.j.a) -> FenleNoRepositoryImpl {
    /**
     * All three dependencies are unqualified scope lookups. Parameters are ignored, so this
     * binding takes no caller input.
     */
    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): FenleNoRepositoryImpl {
        return FenleNoRepositoryImpl(
            scope.c(OkuruApi::class, null, null),
            scope.c(CrashReporter::class, null, null),
            scope.c(ServerConfigLoader::class, null, null)
        )
    }
}
