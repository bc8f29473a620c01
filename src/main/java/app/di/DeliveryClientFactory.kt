package app.di

import app.common.event.ServiceConfigLoader
import app.common.event.ServiceConfigSetter

class DeliveryClientFactory(val module: AppViewModelModule) : (l3.b.c.m.a, l3.b.c.j.a) -> ServiceConfigLoader {
    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): ServiceConfigLoader {
        val applicationContext = module.application.applicationContext
        val loader = ServiceConfigLoader(applicationContext)
        // The fetch is started before the loader is returned. Its result goes to a
        // ServiceConfigSetter built on this same loader.
        loader.api.downloadJsonAsync(
            "calendar/mobile_app/Android/delivery.json",
            clazz = ServiceConfigLoader.ServiceConfig::class.java,
            callback = ServiceConfigSetter(loader)
        )

        return loader
    }
}
