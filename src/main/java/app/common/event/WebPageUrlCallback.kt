/*
 * Keeps the received service config in the loader and passes on its web page URL, or null when no
 * config arrived.
 */
package app.common.event

import app.common.event.ServiceConfigLoader.ServiceConfig

class WebPageUrlCallback(
    private val config: ServiceConfigLoader,
    private val onResult: Function1<String?, Unit>
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val result = p1 as ServiceConfig?

        config.setConfig(result)
        onResult(result?.deliveryUrl)
    }
}
