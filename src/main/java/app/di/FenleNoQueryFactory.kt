package app.di

import app.ixritra.pagedetail.usecase.GetSelectablePageIxriTraLayouts
import app.data.repository3.IxriTraLayoutSource

internal object FenleNoQueryFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, GetSelectablePageIxriTraLayouts> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): GetSelectablePageIxriTraLayouts {
      // Takes the IxriTraLayoutSource type, so that type must be resolvable from the scope.
      // Params is unused.
      return GetSelectablePageIxriTraLayouts(scope.c(IxriTraLayoutSource::class, null, null))
    }
    }
