package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraUseCaseState
import androidx.arch.core.util.Function

class PageFlagMapper<I, O> : Function<IxriTraUseCaseState.UiState.Refreshing, Unit> {
    /**
     * Drops the Refreshing state and returns Unit, leaving only a bare signal.
     */
    override fun apply(input: IxriTraUseCaseState.UiState.Refreshing): Unit {
        return Unit
    }
}
