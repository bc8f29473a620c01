package app.di

import app.data.repository.OkuruApi
import app.photoframe.repository.silver.SilverPhotoLayoutRepository

internal object ShareLinkFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, SilverPhotoLayoutRepository> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): SilverPhotoLayoutRepository {
      // OkuruApi is the only dependency; a new repository is built per call.
      return SilverPhotoLayoutRepository(scope.c(OkuruApi::class, null, null))
    }
    }
