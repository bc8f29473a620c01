/*
 * UI states written by EventToStateMapper from order results; it sets every variant except Idle.
 */
package app.ixritra.pages.usecase

sealed class UiState {
    object Idle : UiState()
    object Ready : UiState()
    object Loading : UiState()
    object Refreshing : UiState()
    data class ErrorState(
        val error: Throwable
    ) : UiState() {
        override fun toString(): String = "Error(error=$error)"
    }

    object Hidden : UiState()
}
