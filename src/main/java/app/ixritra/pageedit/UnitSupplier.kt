package app.ixritra.pageedit

/**
 * No-op callback; as an object, one instance serves every caller.
 */
object UnitSupplier : () -> Unit {
    override fun invoke() {
        // nothing to do
    }
}
