package app.calendar.preview.product

/**
 * Adapts callback to h3.a.v.d; each value goes through unchanged.
 */
class CallbackConsumer(
    val callback: Function1<Any, Unit>
) : h3.a.v.d<Any> {

    override fun d(param: Any) {
        this.callback.invoke(param)
    }
}
