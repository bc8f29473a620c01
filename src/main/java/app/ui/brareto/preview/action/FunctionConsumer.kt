package app.ui.brareto.preview.action

import io.reactivex.functions.Consumer

/**
 * Wraps a lambda as an RxJava Consumer; a null value is passed on as is.
 */
class FunctionConsumer(private val handler: (Any?) -> Unit)
    : Consumer<Any?> {
    override fun accept(param: Any?) {
        handler.invoke(param)
    }
}
