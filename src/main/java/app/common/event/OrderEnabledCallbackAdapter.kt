/*
 * Turns an untyped config value into its orderEnabled flag, reporting false when the config is
 * null.
 */
package app.common.event

class OrderEnabledCallbackAdapter(
    private val callback: (Boolean) -> Unit
) : Function1<Any?, Unit> {
    override fun invoke(cfg: Any?) {
        val serviceConfig = cfg as ServerConfigLoader.ServiceConfig?
        callback(serviceConfig?.orderEnabled ?: false)
    }
}
