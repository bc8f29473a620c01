package app.common.event

class ConfigCallbackAdapter(
    private val callback: (ServiceConfig?) -> Unit
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Null passes through the cast, but any other non-ServiceConfig value throws
        // ClassCastException.
        val result = value as ServiceConfig?
        callback(result)
    }
}
