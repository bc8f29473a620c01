package app.common.event

import app.common.event.ServiceConfigLoader.ServiceConfig

class ServiceConfigSetter(
    private val config: ServiceConfigLoader
): Function1<Any?, Unit> {

    /**
     * Only updates the cache, and a null result leaves the cached config unchanged.
     */
    override fun invoke(p1: Any?) {
        val result = p1 as ServiceConfig?

        config.setConfig(result)
    }
}
