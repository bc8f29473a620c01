package app.di

import app.data.repository.jalnevel.JalnevelMediaFileRepositoryImpl
import app.jalnevel.JalnevelApi

internal object IxriTraFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, JalnevelMediaFileRepositoryImpl> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): JalnevelMediaFileRepositoryImpl {
      // Each call creates a new media file repository around JalnevelApi; params is unused.
      return JalnevelMediaFileRepositoryImpl(scope.c(JalnevelApi::class, null, null))
    }
    }
