/*
 * Builds a UsedPhotoStore from the module's application and needs nothing from the scope or
 * params.
 */
package app.di

import app.common.event.UsedPhotoStore
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppPreferencesFactory(val module: AppViewModelModule) : Lambda<UsedPhotoStore>(2), Function2<Scope, DefinitionParameters, UsedPhotoStore> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UsedPhotoStore {
        // Each call returns a new store bound to the same application object.
        return UsedPhotoStore(module.application)
    }
}
