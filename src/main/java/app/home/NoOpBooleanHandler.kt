/*
 * A (Boolean) -> Unit callback that ignores its argument completely.
 */
package app.home

internal object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
