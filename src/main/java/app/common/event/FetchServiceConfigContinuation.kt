/*
 * Downloads and parses the shared config.json on the calling thread through the loader's store,
 * returning a ServiceConfig or null.
 */
package app.common.event

class FetchServiceConfigContinuation(private val loader: ServerConfigLoader) {
    fun fetch(): ServerConfigLoader.ServiceConfig? = loader.configStore.downloadJsonBlocking(requestKey = "calendar/mobile_app/Android/config.json", clazz = ServerConfigLoader.ServiceConfig::class.java)
}
