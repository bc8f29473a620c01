/*
 * Adapts a Kotlin function to an RxJava Consumer and drops its return value.
 */
package app.anniversary.preview.callbacks

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(
    val handler: (T) -> Any?
) : Consumer<T> {

    override fun accept(value: T) {
        handler.invoke(value)
    }
}
