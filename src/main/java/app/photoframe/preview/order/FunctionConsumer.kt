/*
 * Adapts a plain Kotlin function into an Rx Consumer.
 */
package app.photoframe.preview.order

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
