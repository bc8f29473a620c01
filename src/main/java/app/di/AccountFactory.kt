/*
 * Builds a new NoticeListViewModel on each call from the OkuruApi found in the scope by type with
 * no qualifier; the definition parameters are never read.
 */
package app.di

import app.common.event.NoticeListViewModel
import app.data.repository.OkuruApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountFactory : Function2<Scope, DefinitionParameters, NoticeListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NoticeListViewModel {
      return NoticeListViewModel(scope.get(OkuruApi::class, null, null))
    }
    }
