/*
 * Provides the ZipRepository binding. Each invocation constructs a ZipRepositoryImpl around the
 * ZipCodeApi taken from the requesting scope, so consumers asking for the interface receive this
 * implementation.
 */
package app.di

import app.data.repository.ZipCodeApi
import app.data.repository2.ZipRepository
import app.data.repository2.ZipRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductRepositoryFactory : Lambda<ZipRepository>(2), Function2<Scope, DefinitionParameters, ZipRepository> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): ZipRepository {
      // No parameters are read; ZipCodeApi must be bound in this scope.
      return ZipRepositoryImpl(scope.get(ZipCodeApi::class, null, null))
    }

  }
