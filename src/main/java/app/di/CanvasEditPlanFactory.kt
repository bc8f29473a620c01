package app.di

import app.ixritra.pagedetail.usecase.GetEditImageSelectData
import app.order.payload.EditPayload
import app.data.repository3.PhotoItemRepository

internal object CanvasEditPlanFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, GetEditImageSelectData> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): GetEditImageSelectData {
      // The photo item repository comes first and the edit payload second, matching the
      // constructor; params is ignored.
      return GetEditImageSelectData(scope.c(PhotoItemRepository::class, null, null), scope.c(EditPayload::class, null, null))
    }
    }
