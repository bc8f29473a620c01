/*
 * A shared action that does nothing when it is invoked.
 */
package app.messagecard.edit

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
