package app.di

import app.data.repository.OkuruApi
import app.data.repository3.IxriTraLayoutRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Holds no state, so this one instance can serve every IxriTraLayoutRepositoryImpl request.
 */
internal object IxriTraLayoutFactory : Function2<Scope, DefinitionParameters, IxriTraLayoutRepositoryImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IxriTraLayoutRepositoryImpl {
      // Builds a new repository on every call; params is never read.
      return IxriTraLayoutRepositoryImpl(scope.get(OkuruApi::class, null, null))
    }
    }
