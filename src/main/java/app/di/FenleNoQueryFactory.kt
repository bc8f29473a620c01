package app.di

import app.ixritra.pagedetail.usecase.GetSelectablePageIxriTraLayouts
import app.data.repository3.IxriTraLayoutSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FenleNoQueryFactory : Function2<Scope, DefinitionParameters, GetSelectablePageIxriTraLayouts> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetSelectablePageIxriTraLayouts {
      // Takes the IxriTraLayoutSource type, so that type must be resolvable from the scope.
      // Params is unused.
      return GetSelectablePageIxriTraLayouts(scope.get(IxriTraLayoutSource::class, null, null))
    }
    }
