/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each value unchanged.
 */
package app.fenleno.preview.h0

import io.reactivex.functions.Consumer

class FunctionConsumer<T : Any?>(
    private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(response: T) {
        function.invoke(response)
    }

}
