package app.calendar.preview.product

import io.reactivex.functions.Consumer

/**
 * Adapts callback to Consumer; each value goes through unchanged.
 */
class CallbackConsumer(
    val callback: Function1<Any, Unit>
) : Consumer<Any> {

    override fun accept(param: Any) {
        this.callback.invoke(param)
    }
}
