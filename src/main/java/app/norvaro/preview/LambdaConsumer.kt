/*
 * Adapts a Kotlin function to an RxJava Consumer by calling it with each value.
 */
package app.norvaro.preview

import io.reactivex.functions.Consumer

internal class LambdaConsumer<T : Any>(
    private val function: (value: T) -> Unit
) : Consumer<T> {
  override fun accept(value: T) {
    function.invoke(value)
  }
}
