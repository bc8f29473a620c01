/*
 * Creates the ServiceConfigLoader and requests its delivery JSON in the same step, so every loader
 * this factory returns has already had that download requested.
 */
package app.di

import app.common.event.ServiceConfigLoader
import app.common.event.ServiceConfigSetter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DeliveryClientFactory(val module: AppViewModelModule) : (Scope, DefinitionParameters) -> ServiceConfigLoader {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServiceConfigLoader {
        val applicationContext = module.application.applicationContext
        val loader = ServiceConfigLoader(applicationContext)
        loader.api.downloadJsonAsync(
            "calendar/mobile_app/Android/delivery.json",
            clazz = ServiceConfigLoader.ServiceConfig::class.java,
            callback = ServiceConfigSetter(loader)
        )

        // The loader is returned once downloadJsonAsync returns, and the factory reads no result
        // itself. The callback is a ServiceConfigSetter that holds this same loader.
        return loader
    }
}
