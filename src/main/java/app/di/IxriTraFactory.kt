package app.di

import app.data.repository.jalnevel.JalnevelMediaFileRepositoryImpl
import app.jalnevel.JalnevelApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IxriTraFactory : Function2<Scope, DefinitionParameters, JalnevelMediaFileRepositoryImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): JalnevelMediaFileRepositoryImpl {
      // Each call creates a new media file repository around JalnevelApi; params is unused.
      return JalnevelMediaFileRepositoryImpl(scope.get(JalnevelApi::class, null, null))
    }
    }
