package app.di

import app.ixritra.crop.PhotoCropViewModel
import app.ixritra.pagedetail.usecase.LoadBitmapsFromCropItem
import app.photocrop.bitmap.PhotoCropItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderItemFactory : Lambda<PhotoCropViewModel>(2), Function2<Scope, DefinitionParameters, PhotoCropViewModel> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): PhotoCropViewModel {
      // The caller must pass a PhotoCropItem as the first parameter. The bitmap loader is resolved
      // from the scope.
      return PhotoCropViewModel(parameters.component1<PhotoCropItem>(),
          scope.get(LoadBitmapsFromCropItem::class, null, null))
    }

  }
