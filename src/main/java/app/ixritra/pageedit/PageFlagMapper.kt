/*
 * Maps each Refreshing state to Unit and ignores its contents, so only the fact that it was
 * emitted remains.
 */
package app.ixritra.pageedit

import app.ixritra.pages.usecase.UiState
import androidx.arch.core.util.Function

class PageFlagMapper<I, O> : Function<UiState.Refreshing, Unit> {
    override fun apply(input: UiState.Refreshing): Unit {
        return Unit
    }
}
