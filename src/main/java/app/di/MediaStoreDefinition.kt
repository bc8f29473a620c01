package app.di

import app.jalnevel.ApiClientFactory
import app.jalnevel.JalnevelApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a factory in KoinModuleConfig, so each resolution builds a new JalnevelApi from the
 * application context.
 */
class MediaStoreDefinition(val module: KoinModuleConfig) : Lambda<JalnevelApi>(2), Function2<Scope, DefinitionParameters, JalnevelApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): JalnevelApi {
        // Built with the builder's default timeout
        return ApiClientFactory(module.application.applicationContext).createJalnevelApi()
    }
}
