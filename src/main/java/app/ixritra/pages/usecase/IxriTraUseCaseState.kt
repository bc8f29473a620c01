/*
 * States a use case reports: initial, loading, or failed with its throwable.
 */
package app.ixritra.pages.usecase

sealed class IxriTraUseCaseState {
    object InitialState : IxriTraUseCaseState()
    data class Error(val error: Throwable) : IxriTraUseCaseState()
    object LoadingState : IxriTraUseCaseState()
}
