/*
 * Creates a SilverPhotoLayoutRepository over the scope's unqualified OkuruApi on each call; the
 * definition parameters and any host module play no part.
 */
package app.di

import app.data.repository.OkuruApi
import app.photoframe.repository.silver.SilverPhotoLayoutRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShareLinkFactory : Function2<Scope, DefinitionParameters, SilverPhotoLayoutRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SilverPhotoLayoutRepository {
      return SilverPhotoLayoutRepository(scope.get(OkuruApi::class, null, null))
    }
    }
