package app.norvaro.preview

internal class LambdaConsumer<T : Any>(
    private val function: (value: T) -> Unit
) : h3.a.v.d<T> {
  /**
   * Passes each value to the wrapped function as it is.
   */
  override fun d(value: T) {
    function.invoke(value)
  }
}
