/*
 * UI states: an error that carries its throwable, or a single empty state.
 */
package app.ui.util

sealed class UiState {
    data class ErrorState(val error: Throwable) : UiState() {
        override fun toString(): String = "Error(e=$error)"
    }
    object EmptyState : UiState()
}
