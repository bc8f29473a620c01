package app.ixritra.pageedit

import androidx.arch.core.util.Function

/**
 * Discards its Boolean input; fits where a callback is required but nothing should happen.
 */
class BooleanUnitFunction : Function<Boolean, Unit> {
    override fun apply(input: Boolean) {
        // the value is ignored
    }
}
