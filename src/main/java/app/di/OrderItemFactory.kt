/*
 * Builds an IxriTraCropViewModel from a caller-supplied PhotoCropItem and a
 * LoadBitmapsFromCropItem resolved from the scope.
 */
package app.di

import app.ixritra.crop.IxriTraCropViewModel
import app.ixritra.pagedetail.usecase.LoadBitmapsFromCropItem
import app.photocrop.bitmap.PhotoCropItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderItemFactory : Lambda<IxriTraCropViewModel>(2), Function2<Scope, DefinitionParameters, IxriTraCropViewModel> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): IxriTraCropViewModel {
      // component1 takes the first definition parameter, so the caller must pass a PhotoCropItem
      // when requesting this view model; without one, creation fails.
      return IxriTraCropViewModel(parameters.component1<PhotoCropItem>(),
          scope.get(LoadBitmapsFromCropItem::class, null, null))
    }

  }
