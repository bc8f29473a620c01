package app.di

import app.data.repository.ZipApi
import app.data.repository2.ZipRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductRepositoryFactory : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
      // No parameters are read; ZipApi must be bound in this scope.
      return ZipRepositoryImpl(scope.get(ZipApi::class, null, null))
    }

  }
