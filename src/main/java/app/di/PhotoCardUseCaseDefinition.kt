/*
 * Koin definition that builds a PhotoCardRepositoryImpl from the OkuruApi, CrashReporter and
 * ServerConfigLoader resolved from the requesting scope, in that constructor order. Parameters
 * passed to it are ignored, and each lookup uses no qualifier.
 */
package app.di

import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.PhotoCardRepositoryImpl
import app.analytics.CrashReporter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhotoCardUseCaseDefinition : (Scope, DefinitionParameters) -> PhotoCardRepositoryImpl {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhotoCardRepositoryImpl {
        return PhotoCardRepositoryImpl(
            scope.get(OkuruApi::class, null, null),
            scope.get(CrashReporter::class, null, null),
            scope.get(ServerConfigLoader::class, null, null)
        )
    }
}
