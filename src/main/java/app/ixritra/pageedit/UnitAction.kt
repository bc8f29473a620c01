/*
 * A shared no-op action for places that need a () -> Unit.
 */
package app.ixritra.pageedit

object UnitAction : () -> Unit {
    override fun invoke() {}
}
