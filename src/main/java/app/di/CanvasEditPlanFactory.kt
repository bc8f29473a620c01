/*
 * Builds GetEditImageSelectData from two scope lookups, PhotoItemRepository and then EditPayload,
 * in constructor order; the definition parameters are unused.
 */
package app.di

import app.ixritra.pagedetail.usecase.GetEditImageSelectData
import app.order.payload.EditPayload
import app.data.repository3.PhotoItemRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CanvasEditPlanFactory : Function2<Scope, DefinitionParameters, GetEditImageSelectData> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetEditImageSelectData {
      // Both lookups pass no qualifier, so each type needs an unqualified definition reachable
      // from this scope or resolution fails.
      return GetEditImageSelectData(scope.get(PhotoItemRepository::class, null, null), scope.get(EditPayload::class, null, null))
    }
    }
