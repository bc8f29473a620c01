package app.di

import app.jalnevel.JalnevelApi
import app.ixritra.pagedetail.usecase.LoadBitmapsFromCropItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object CartRepositoryFactory : Lambda<LoadBitmapsFromCropItem>(2), Function2<Scope, DefinitionParameters, LoadBitmapsFromCropItem> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): LoadBitmapsFromCropItem {
      // The first argument comes from c.f on this scope and the second from the bound JalnevelApi.
      // Parameters are ignored.
      return LoadBitmapsFromCropItem(scope.androidContext(), scope.get(JalnevelApi::class, null, null))
    }

  }
