/*
 * A shared no-op action for places where a () -> Unit callback is required.
 */
package app.ui.util

object EmptyAction : () -> Unit { override fun invoke() {} }
