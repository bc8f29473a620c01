/*
 * Loads the front covers for the current product type and applies them to every photo canvas.
 * FetchFrontCoversCoroutine is a suspend callable that just delegates to fetchFrontCovers. The
 * whole request runs inside model.loading. A success updates the canvases first, then publishes
 * the cover list, then calls onComplete. A failure hands the throwable to errorHandler.
 */
package app.fenleno.edit

import app.data.repository3.Result
import jp.co.pridavia.okuru.data.api.response.FenleNoCovers
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel
import kotlinx.coroutines.CoroutineScope

/** The launch block that runs [fetchFrontCovers] for the edit screen. */
internal class FetchFrontCoversCoroutine(
    private val model: FenleNoEditViewModel,
    private val onComplete: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetchFrontCovers(model, onComplete)
}

suspend fun fetchFrontCovers(model: FenleNoEditViewModel, onComplete: (() -> Unit)?) {
    model.loading {
        val repository = model.fenleNoRepository
        val result = repository.getFrontCover(model.productType.slug)
        // A result that is neither Success nor Failure changes nothing.
        if (result is Result.Success<*>) {
            val response = (result as Result.Success<FenleNoCovers>).data
            model.fenleNoGift.photoCanvases.forEach { gift ->
                // -1: no cover chosen yet, take the first one
                if (gift.frontCoverId == -1) {
                    // Throws NoSuchElementException if the response has no covers.
                    gift.frontCoverId = response.covers.first().id
                    gift.converImageUrl = response.covers.first().originalImageUrl
                }
                else {
                    // Throws if the saved cover id is not in the list, so each canvas's id must be
                    // one that was returned.
                    gift.converImageUrl = response.covers.first { it.id == gift.frontCoverId }.originalImageUrl
                }
            }
            // Published after every canvas has its cover, so observers of coversLive see canvases
            // that are already filled in.
            model.coversLive.setValue(response.covers)
            onComplete?.invoke()
        }
        else if (result is Result.Failure) {
            model.errorHandler.invoke(result.throwable)
        }
    }
}
