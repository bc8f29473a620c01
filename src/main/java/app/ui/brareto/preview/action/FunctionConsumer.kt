/*
 * Adapts a Kotlin lambda to RxJava's Consumer by forwarding each accepted value to it.
 */
package app.ui.brareto.preview.action

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val handler: (T) -> Unit)
    : Consumer<T> {
    override fun accept(param: T) {
        handler.invoke(param)
    }
}
