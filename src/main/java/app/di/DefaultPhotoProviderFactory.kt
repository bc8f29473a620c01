/*
 * Returns a new WalkThroughViewModel with no dependencies; neither the scope nor the definition
 * parameters are consulted, so each call yields a distinct instance.
 */
package app.di

import app.walkthrough.WalkThroughViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DefaultPhotoProviderFactory : Function2<Scope, DefinitionParameters, WalkThroughViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WalkThroughViewModel {
      return WalkThroughViewModel()
    }
    }
