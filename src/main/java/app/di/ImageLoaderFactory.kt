/*
 * Builds the HomeRepository binding as a HomeRepositoryImpl whose three constructor arguments are
 * resolved from the calling Koin scope, and never reads the definition parameters. The API client,
 * CrashReporter and ServerConfigLoader must each be bound there, or the lookup fails before
 * anything is constructed.
 */
package app.di

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.HomeRepository
import app.data.repository3.HomeRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ImageLoaderFactory : Lambda<HomeRepository>(2), Function2<Scope, DefinitionParameters, HomeRepository> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): HomeRepository {
      return HomeRepositoryImpl(scope.get(OkuruApi::class, null, null),
          scope.get(CrashReporter::class, null, null),
          scope.get(ServerConfigLoader::class, null, null))
    }

  }
