/*
 * Adapts a Boolean lambda to AlertDialogHelper.Condition, re-evaluated on every read.
 */
package app.media.util

public class ConditionWrapper(private val action: () -> Boolean) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() = action()
}
