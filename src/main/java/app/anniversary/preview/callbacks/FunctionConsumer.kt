package app.anniversary.preview.callbacks

import h3.a.v.d

class FunctionConsumer<T>(
    val handler: (T) -> Any?
) : d<T> {

    /**
     * Adapts a Kotlin function to the consumer interface; its return value is discarded.
     */
    override fun d(value: T) {
        handler.invoke(value)
    }
}
