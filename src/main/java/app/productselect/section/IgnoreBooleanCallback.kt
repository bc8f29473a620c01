package app.productselect.section

/**
 * Shared no-op for callbacks whose Boolean result is not needed.
 */
object IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // the result is intentionally ignored
    }
}
