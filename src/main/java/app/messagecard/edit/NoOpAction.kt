/*
 * A single action whose invoke does nothing, usable wherever a callback is required.
 */
package app.messagecard.edit

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
