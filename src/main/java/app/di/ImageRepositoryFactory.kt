/*
 * Supplies the AddressRepository binding with a UserProfileRepositoryImpl, so code that asks for
 * AddressRepository receives that implementation.
 */
package app.di

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.AddressRepository
import app.data.repository3.UserProfileRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ImageRepositoryFactory : Lambda<AddressRepository>(2), Function2<Scope, DefinitionParameters, AddressRepository> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): AddressRepository {
      // Uses the same three unqualified scope lookups as the HomeRepository factory and passes no
      // parameters; a missing binding makes creation fail.
      return UserProfileRepositoryImpl(scope.get(OkuruApi::class, null, null),
          scope.get(CrashReporter::class, null, null),
          scope.get(ServerConfigLoader::class, null, null))
    }

  }
