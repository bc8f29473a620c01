package app.common.event

class ConfigCallbackAdapter(
    private val callback: (DownloadResult?) -> Unit
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Null passes through the cast, but any other non-DownloadResult value throws
        // ClassCastException.
        val result = value as DownloadResult?
        callback(result)
    }
}
