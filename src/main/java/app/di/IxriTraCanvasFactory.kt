package app.di

import app.jalnevel.JalnevelApi
import app.data.repository.OkuruApi
import app.photoframe.repository.silver.SilverPhotoRepositoryImpl

internal object IxriTraCanvasFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, SilverPhotoRepositoryImpl> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): SilverPhotoRepositoryImpl {
      // Arguments follow constructor order: the scope helper result first, then OkuruApi, then
      // JalnevelApi. Params is never read.
      return SilverPhotoRepositoryImpl(x1.a.a.a.y0.m.o1.c.f(scope), scope.c(OkuruApi::class, null, null), scope.c(JalnevelApi::class, null, null))
    }
    }
