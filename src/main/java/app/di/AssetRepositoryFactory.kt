/*
 * Each call constructs a new FenleNoRepositoryImpl from OkuruApi, CrashReporter and
 * ServerConfigLoader, resolved unqualified from the calling scope in that constructor order. As an
 * object it holds no state, and it ignores its parameters.
 */
package app.di

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.FenleNoRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AssetRepositoryFactory : (Scope, DefinitionParameters) -> FenleNoRepositoryImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FenleNoRepositoryImpl {
        return FenleNoRepositoryImpl(
            scope.get(OkuruApi::class, null, null),
            scope.get(CrashReporter::class, null, null),
            scope.get(ServerConfigLoader::class, null, null)
        )
    }
}
