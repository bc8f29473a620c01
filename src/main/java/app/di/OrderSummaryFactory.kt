/*
 * Assembles GetIxriTraPageListItems from four dependencies resolved in the calling scope: the
 * current EditPayload, the IxriTraLayoutSource, the BookRepository and the MediaStoreRepository.
 * Definition parameters are ignored. Each lookup uses no qualifier, so one default binding of each
 * type must exist.
 */
package app.di

import app.data.repository3.IxriTraLayoutSource
import app.image.format.BookRepository
import app.media.picker.MediaStoreRepository
import app.order.payload.EditPayload
import app.ixritra.pages.usecase.GetIxriTraPageListItems
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderSummaryFactory : Lambda<GetIxriTraPageListItems>(2), Function2<Scope, DefinitionParameters, GetIxriTraPageListItems> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): GetIxriTraPageListItems {
      return GetIxriTraPageListItems(scope.get(EditPayload::class, null, null),
          scope.get(IxriTraLayoutSource::class, null, null),
          scope.get(BookRepository::class, null, null),
          scope.get(MediaStoreRepository::class, null, null))
    }

  }
