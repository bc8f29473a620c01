package app.di

import app.data.repository.OkuruApi
import app.data.repository3.IxriTraLayoutRepositoryImpl

/**
 * Holds no state, so this one instance can serve every IxriTraLayoutRepositoryImpl request.
 */
internal object IxriTraLayoutFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, IxriTraLayoutRepositoryImpl> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): IxriTraLayoutRepositoryImpl {
      // Builds a new repository on every call; params is never read.
      return IxriTraLayoutRepositoryImpl(scope.c(OkuruApi::class, null, null))
    }
    }
