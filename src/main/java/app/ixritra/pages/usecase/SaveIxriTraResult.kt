/*
 * Outcome of a save: where to go next after success, or the thrown error.
 */
package app.ixritra.pages.usecase

sealed class SaveIxriTraResult {
    data class Success(
        val postSaveAction: GiftOrderRequest.NextDestination,
    ) : SaveIxriTraResult()

    data class Error(
        val error: Throwable,
    ) : SaveIxriTraResult()
}
