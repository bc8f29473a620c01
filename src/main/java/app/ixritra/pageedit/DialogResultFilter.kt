/*
 * Predicate that passes a UI state only when it is the Ready variant.
 */
package app.ixritra.pageedit

import androidx.arch.core.util.Function
import app.ixritra.pages.usecase.UiState

class DialogResultFilter : Function<UiState, Boolean> {
    override fun apply(input: UiState): Boolean {
        return input is UiState.Ready
    }
}
