package app.di

import app.jalnevel.JalnevelApi
import app.data.repository.OkuruApi
import app.photoframe.repository.silver.SilverPhotoRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IxriTraCanvasFactory : Function2<Scope, DefinitionParameters, SilverPhotoRepositoryImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SilverPhotoRepositoryImpl {
      // Arguments follow constructor order: the scope helper result first, then OkuruApi, then
      // JalnevelApi. Params is never read.
      return SilverPhotoRepositoryImpl(scope.androidContext(), scope.get(OkuruApi::class, null, null), scope.get(JalnevelApi::class, null, null))
    }
    }
